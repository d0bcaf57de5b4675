package com.ixnevio.yongyin.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixnevio.yongyin.R;

/**
 * Bottom popup to choose a picture source: 拍照 calls result.take(1), 相册 calls result.pick(1),
 * 取消 only closes it. layoutId names the calling screen's layout; the popup is shown over the
 * activity's window (its decor view), which carries the window token.
 */
public class SelectPic implements View.OnClickListener {

    private final Activity activity;
    private final Result result;
    private PopupWindow popupWindow;

    public SelectPic(Activity activity, int layoutId, Result result) {
        this.activity = activity;
        this.result = result;
    }

    public void showPop() {
        View view = activity.getLayoutInflater().inflate(R.layout.pop_select_pic, null);
        view.findViewById(R.id.btn_pop_take).setOnClickListener(this);
        view.findViewById(R.id.btn_pop_pick).setOnClickListener(this);
        view.findViewById(R.id.btn_pop_cancel).setOnClickListener(this);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        if (v.getId() == R.id.btn_pop_take) {
            result.take(1);
        } else if (v.getId() == R.id.btn_pop_pick) {
            result.pick(1);
        }
    }

    public interface Result {
        void pick(int picnum);

        void take(int takenum);
    }
}
