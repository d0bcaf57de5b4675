/*
 * Collects photos for a method B order, then uploads the basic data with work type 0. Slots 1 to
 * 17 map one to one onto array indexes, so slotLayouts, slotButtons and done share index k with
 * the flag "B1_k" and the request code 10000 + k. A tap starts a picture screen for a result, and
 * onActivityResult turns the returned code back into k. The next button runs pass(), which reads
 * the lease checkbox at the moment of the click, and on upload success opens CheckCarActivity2
 * with the order id.
 */
package com.ixnevio.yongyin.ui.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnevio.yongyin.IView;
import com.ixnevio.yongyin.R;
import com.ixnevio.yongyin.bean.ResponseBean;
import com.ixnevio.yongyin.presenter.IPresent;
import com.ixnevio.yongyin.presenter.PresentImp;
import com.ixnevio.yongyin.utils.BaseActivity;
import com.ixnevio.yongyin.utils.MarqueeTextView;

/**
 * Basic data of a method B order: photo slots B1_1..B1_17 (13-15 required for a lease business),
 * then uploadBasic with work_type 0 and on to CheckCarActivity2.
 */
public class BasicDataActivity2 extends BaseActivity {

    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_b1_1)
    Button btnB11;
    @BindView(R.id.layout_b1_1)
    LinearLayout layoutB11;
    @BindView(R.id.btn_b1_2)
    Button btnB12;
    @BindView(R.id.layout_b1_2)
    LinearLayout layoutB12;
    @BindView(R.id.btn_b1_3)
    Button btnB13;
    @BindView(R.id.layout_b1_3)
    LinearLayout layoutB13;
    @BindView(R.id.btn_b1_4)
    Button btnB14;
    @BindView(R.id.layout_b1_4)
    LinearLayout layoutB14;
    @BindView(R.id.btn_b1_5)
    Button btnB15;
    @BindView(R.id.layout_b1_5)
    LinearLayout layoutB15;
    @BindView(R.id.btn_b1_6)
    Button btnB16;
    @BindView(R.id.layout_b1_6)
    LinearLayout layoutB16;
    @BindView(R.id.btn_b1_7)
    Button btnB17;
    @BindView(R.id.layout_b1_7)
    LinearLayout layoutB17;
    @BindView(R.id.btn_b1_8)
    Button btnB18;
    @BindView(R.id.layout_b1_8)
    LinearLayout layoutB18;
    @BindView(R.id.btn_b1_9)
    Button btnB19;
    @BindView(R.id.layout_b1_9)
    LinearLayout layoutB19;
    @BindView(R.id.btn_b1_10)
    Button btnB110;
    @BindView(R.id.layout_b1_10)
    LinearLayout layoutB110;
    @BindView(R.id.btn_b1_11)
    Button btnB111;
    @BindView(R.id.layout_b1_11)
    LinearLayout layoutB111;
    @BindView(R.id.btn_b1_12)
    Button btnB112;
    @BindView(R.id.layout_b1_12)
    LinearLayout layoutB112;
    @BindView(R.id.btn_b1_13)
    Button btnB113;
    @BindView(R.id.layout_b1_13)
    LinearLayout layoutB113;
    @BindView(R.id.btn_b1_14)
    Button btnB114;
    @BindView(R.id.layout_b1_14)
    LinearLayout layoutB114;
    @BindView(R.id.btn_b1_15)
    Button btnB115;
    @BindView(R.id.layout_b1_15)
    LinearLayout layoutB115;
    @BindView(R.id.cb_zuling)
    CheckBox cbZuling;
    @BindView(R.id.tv_marquee)
    MarqueeTextView tvMarquee;
    @BindView(R.id.btn_b1_16)
    Button btnB116;
    @BindView(R.id.layout_b1_16)
    LinearLayout layoutB116;
    @BindView(R.id.btn_b1_17)
    Button btnB117;
    @BindView(R.id.layout_b1_17)
    LinearLayout layoutB117;

    /**
     * Created in onCreate; the upload goes through it.
     */
    IPresent present;
    /**
     * Taken from the starting intent and passed on to every picture screen, to the upload and to
     * the next screen.
     */
    String orderid;
    /** Index k holds slot B1_k's layout / button (index 0 unused). */
    View[] slotLayouts;
    Button[] slotButtons;
    /** done[k] is set when slot B1_k came back RESULT_OK. */
    boolean[] done = new boolean[18];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_data2);
        ButterKnife.bind(this);
        setTitle("基本资料上传");
        orderid = getIntent().getStringExtra("orderid");
        present = new PresentImp();
        // There are no gaps: all 17 slots have views, and only index 0 is null, so each index
        // equals its slot number.
        slotLayouts = new View[]{null, layoutB11, layoutB12, layoutB13, layoutB14, layoutB15,
                layoutB16, layoutB17, layoutB18, layoutB19, layoutB110, layoutB111, layoutB112,
                layoutB113, layoutB114, layoutB115, layoutB116, layoutB117};
        // Kept aligned with slotLayouts. onActivityResult indexes this array without a null check
        // and relies on every entry from 1 to 17 being set.
        slotButtons = new Button[]{null, btnB11, btnB12, btnB13, btnB14, btnB15, btnB16, btnB17,
                btnB18, btnB19, btnB110, btnB111, btnB112, btnB113, btnB114, btnB115, btnB116,
                btnB117};

        // The same confirmation as method A: only 确定 finishes, because the done flags exist only
        // in this instance.
        titleBar().mBack.setOnClickListener(view -> new AlertDialog.Builder(this)
                .setTitle("提示").setMessage("如果返回上一界面，您已上传的照片将会丢失")
                .setPositiveButton("确定", (dialog, which) -> finish())
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .create().show());
    }

    @OnClick(R.id.btn_next)
    public void onClick() {
        // This screen has no work type to pick, so the photo check is the only gate.
        if (!pass()) {
            Toast.makeText(this, "请先上传完必需的照片", Toast.LENGTH_SHORT).show();
            return;
        }
        // Every method B upload sends 0 as the work type.
        present.uploadBasic(this, orderid, 0, new IView<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // The order id is passed on so that the next step works on the same order.
                startActivity(new Intent(BasicDataActivity2.this, CheckCarActivity2.class)
                        .putExtra("orderid", orderid));
            }

            @Override
            public void onFailed(String message) {
                Toast.makeText(BasicDataActivity2.this, "" + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Slot k opens TakepictureActivity (k <= 15, B1_8 included) or TakepictureActivity3 (16, 17)
     * with flag "B1_k" and request code 10000 + k.
     */
    @OnClick({R.id.layout_b1_1, R.id.layout_b1_2, R.id.layout_b1_3, R.id.layout_b1_4,
            R.id.layout_b1_5, R.id.layout_b1_6, R.id.layout_b1_7, R.id.layout_b1_8,
            R.id.layout_b1_9, R.id.layout_b1_10, R.id.layout_b1_11, R.id.layout_b1_12,
            R.id.layout_b1_13, R.id.layout_b1_14, R.id.layout_b1_15, R.id.layout_b1_16,
            R.id.layout_b1_17})
    public void onClick(View view) {
        // Views are compared by identity. For example, layout_b1_8 gives k = 8, which opens
        // TakepictureActivity with flag "B1_8" and request code 10008.
        for (int k = 1; k < slotLayouts.length; k++) {
            if (slotLayouts[k] == view) {
                Class<?> screen = k <= 15 ? TakepictureActivity.class : TakepictureActivity3.class;
                startActivityForResult(new Intent(this, screen)
                        .putExtra("flag", "B1_" + k).putExtra("orderid", orderid), 10000 + k);
                return;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10017 gives k = 17; any other code gives a k outside 1..17 and is ignored.
        int k = requestCode - 10000;
        if (resultCode == RESULT_OK && k > 0 && k < slotButtons.length) {
            // Only RESULT_OK sets a flag, so a cancelled retake keeps an earlier success.
            done[k] = true;
            slotButtons[k].setBackgroundResource(R.mipmap.upload_success);
        }
    }

    /**
     * Slots 1-6 are required, and 13-15 when the lease business box is checked.
     */
    private boolean pass() {
        // Slots 16 and 17 lie outside the loop and slots 7-12 are never required, so all of them
        // are optional.
        for (int k = 1; k <= 15; k++) {
            // For example, with the box checked and slots 1-6, 13 and 14 done, k = 15 is required
            // but missing, so pass() fails; unchecking the box lets it pass.
            boolean required = k <= 6 || (k >= 13 && cbZuling.isChecked());
            if (required && !done[k]) {
                return false;
            }
        }
        return true;
    }
}
