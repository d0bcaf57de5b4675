/*
 * Collects photos for a method A order slot by slot, then uploads the basic data. Each slot k is
 * reached through arrays indexed by k that line up with the flag "A1_k" and the request code 10000
 * + k. A tap finds the layout in slotLayouts and opens a picture screen for a result.
 * onActivityResult turns the code back into k, marks done[k] and restyles slotButtons[k]. The next
 * button checks work_type and pass() before calling uploadBasic, and on success it opens
 * CheckCarActivity with the order id.
 */
package com.ixnevio.yongyin.ui.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.ixnevio.yongyin.utils.FlowRadioGroup;
import com.ixnevio.yongyin.utils.MarqueeTextView;

/**
 * Basic data of a method A order: photo slots A1_k (the layout has 1-9, 11, 13-17) and the work
 * type (上班族 1 / 法人 2), then uploadBasic and on to CheckCarActivity.
 */
public class BasicDataActivity extends BaseActivity {

    @BindView(R.id.frg_work)
    FlowRadioGroup frgWork;
    @BindView(R.id.layout_shangban)
    LinearLayout layoutShangban;
    @BindView(R.id.layout_faren)
    LinearLayout layoutFaren;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_a1_1)
    Button btnA11;
    @BindView(R.id.layout_a1_1)
    LinearLayout layoutA11;
    @BindView(R.id.btn_a1_2)
    Button btnA12;
    @BindView(R.id.layout_a1_2)
    LinearLayout layoutA12;
    @BindView(R.id.btn_a1_3)
    Button btnA13;
    @BindView(R.id.layout_a1_3)
    LinearLayout layoutA13;
    @BindView(R.id.btn_a1_4)
    Button btnA14;
    @BindView(R.id.layout_a1_4)
    LinearLayout layoutA14;
    @BindView(R.id.btn_a1_5)
    Button btnA15;
    @BindView(R.id.layout_a1_5)
    LinearLayout layoutA15;
    @BindView(R.id.btn_a1_6)
    Button btnA16;
    @BindView(R.id.layout_a1_6)
    LinearLayout layoutA16;
    @BindView(R.id.btn_a1_7)
    Button btnA17;
    @BindView(R.id.layout_a1_7)
    LinearLayout layoutA17;
    @BindView(R.id.rb_shangban)
    RadioButton rbShangban;
    @BindView(R.id.rb_faren)
    RadioButton rbFaren;
    @BindView(R.id.btn_a1_8)
    Button btnA18;
    @BindView(R.id.layout_a1_8)
    LinearLayout layoutA18;
    @BindView(R.id.btn_a1_9)
    Button btnA19;
    @BindView(R.id.layout_a1_9)
    LinearLayout layoutA19;
    @BindView(R.id.btn_a1_16)
    Button btnA116;
    @BindView(R.id.layout_a1_16)
    LinearLayout layoutA116;
    @BindView(R.id.btn_a1_11)
    Button btnA111;
    @BindView(R.id.layout_a1_11)
    LinearLayout layoutA111;
    @BindView(R.id.btn_a1_17)
    Button btnA117;
    @BindView(R.id.layout_a1_17)
    LinearLayout layoutA117;
    @BindView(R.id.btn_a1_13)
    Button btnA113;
    @BindView(R.id.layout_a1_13)
    LinearLayout layoutA113;
    @BindView(R.id.btn_a1_14)
    Button btnA114;
    @BindView(R.id.layout_a1_14)
    LinearLayout layoutA114;
    @BindView(R.id.btn_a1_15)
    Button btnA115;
    @BindView(R.id.layout_a1_15)
    LinearLayout layoutA115;
    @BindView(R.id.tv_marquee)
    MarqueeTextView tvMarquee;

    /**
     * Created in onCreate; the upload goes through it.
     */
    IPresent present;
    /**
     * Taken from the starting intent and passed on to every picture screen, to the upload and to
     * the next screen.
     */
    String orderid;
    /** 0 until a work type is chosen, then 1 (上班族) or 2 (法人). */
    int work_type;
    /** Index k holds slot A1_k's layout / button; null where the layout has no such slot. */
    View[] slotLayouts;
    Button[] slotButtons;
    /** done[k] is set when slot A1_k came back RESULT_OK. */
    boolean[] done = new boolean[18];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_data);
        ButterKnife.bind(this);
        setTitle("基本资料上传");
        orderid = getIntent().getStringExtra("orderid");
        present = new PresentImp();
        // Entries 0, 10 and 12 are null so that each index equals its slot number; the 18 entries
        // match the length of done.
        slotLayouts = new View[]{null, layoutA11, layoutA12, layoutA13, layoutA14, layoutA15, layoutA16,
                layoutA17, layoutA18, layoutA19, null, layoutA111, null, layoutA113, layoutA114, layoutA115,
                layoutA116, layoutA117};
        // This must stay aligned with slotLayouts index by index, because onActivityResult picks
        // the button with the k it derives from the request code.
        slotButtons = new Button[]{null, btnA11, btnA12, btnA13, btnA14, btnA15, btnA16,
                btnA17, btnA18, btnA19, null, btnA111, null, btnA113, btnA114, btnA115,
                btnA116, btnA117};

        // Only the two radio ids change work_type; any other id leaves the earlier choice in
        // place.
        frgWork.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_shangban) {
                work_type = 1;
            } else if (checkedId == R.id.rb_faren) {
                work_type = 2;
            }
            // Once a type is chosen, exactly one panel is visible: the 上班族 panel for 1 and the 法人
            // panel for 2.
            layoutShangban.setVisibility(work_type == 1 ? View.VISIBLE : View.GONE);
            layoutFaren.setVisibility(work_type == 2 ? View.VISIBLE : View.GONE);
        });

        // Replaces the title bar's back action with a confirmation dialog, because the done flags
        // live only in this activity; only 确定 finishes it.
        titleBar().mBack.setOnClickListener(view -> new AlertDialog.Builder(this)
                .setTitle("提示").setMessage("如果返回上一界面，您已上传的照片将会丢失")
                .setPositiveButton("确定", (dialog, which) -> finish())
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .create().show());
    }

    @OnClick(R.id.btn_next)
    public void onClick() {
        // This is checked first, so when both checks would fail the work type message is the one
        // shown.
        if (work_type == 0) {
            Toast.makeText(this, "请选择工作类型", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!pass()) {
            Toast.makeText(this, "请先上传完必需的照片", Toast.LENGTH_SHORT).show();
            return;
        }
        // Because of the check above, work_type reaches the server only as 1 or 2.
        present.uploadBasic(this, orderid, work_type, new IView<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // The order id is passed on again so that the next step works on the same order.
                startActivity(new Intent(BasicDataActivity.this, CheckCarActivity.class)
                        .putExtra("orderid", orderid));
            }

            @Override
            public void onFailed(String message) {
                Toast.makeText(BasicDataActivity.this, "" + message, Toast.LENGTH_SHORT).show();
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
     * Slot k opens TakepictureActivity (k <= 15) or TakepictureActivity3 (16, 17) with flag "A1_k"
     * and request code 10000 + k.
     */
    @OnClick({R.id.layout_a1_1, R.id.layout_a1_2, R.id.layout_a1_3, R.id.layout_a1_4, R.id.layout_a1_5,
            R.id.layout_a1_6, R.id.layout_a1_7, R.id.layout_a1_8, R.id.layout_a1_9, R.id.layout_a1_11,
            R.id.layout_a1_13, R.id.layout_a1_14, R.id.layout_a1_15, R.id.layout_a1_16, R.id.layout_a1_17})
    public void onClick(View view) {
        // Views are compared by identity, and the null entries at 10 and 12 never match a clicked
        // view. For example, layout_a1_16 gives k = 16, which opens TakepictureActivity3 with flag
        // "A1_16" and request code 10016.
        for (int k = 1; k < slotLayouts.length; k++) {
            if (slotLayouts[k] == view) {
                Class<?> screen = k <= 15 ? TakepictureActivity.class : TakepictureActivity3.class;
                startActivityForResult(new Intent(this, screen)
                        .putExtra("flag", "A1_" + k).putExtra("orderid", orderid), 10000 + k);
                return;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This undoes the request code: 10011 gives k = 11. Other codes give a k outside 1..17 or
        // land on a null entry, so they are ignored.
        int k = requestCode - 10000;
        if (resultCode == RESULT_OK && k > 0 && k < slotButtons.length && slotButtons[k] != null) {
            // Only RESULT_OK sets a flag, so a cancelled retake leaves an earlier success in
            // place.
            done[k] = true;
            slotButtons[k].setBackgroundResource(R.mipmap.upload_success);
        }
    }

    /**
     * Slots 1-7 are required, and 11 for 法人 (slot 12 has no view here, so it cannot be required).
     */
    private boolean pass() {
        // Slots 8, 9 and 13-17 are never checked, so the next button treats them as optional.
        for (int k = 1; k <= 7; k++) {
            if (!done[k]) {
                return false;
            }
        }
        // For example, work_type 1 with slots 1-7 done passes whatever slot 11 holds, while
        // work_type 2 also needs done[11].
        return work_type != 2 || done[11];
    }
}
