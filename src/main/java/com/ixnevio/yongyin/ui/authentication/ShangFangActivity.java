/*
 * Collects five required photos for an order and then submits them. Tapping one of the five rows
 * starts TakepictureActivity for a result with flag "A3_n", the order id from the launching intent
 * and request code 10000 + n. A RESULT_OK reply marks slot n - 1 in canPass and changes that row's
 * button background. The next button calls uploadVisit only when every slot is marked and then
 * opens CheckingActivity. The title bar's back button asks for confirmation first, since leaving
 * loses the photo progress.
 */
package com.ixnevio.yongyin.ui.authentication;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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

import java.util.ArrayList;
import java.util.List;

public class ShangFangActivity extends BaseActivity {

    @BindView(R.id.layout_a3_1)
    LinearLayout layoutA31;
    @BindView(R.id.layout_a3_2)
    LinearLayout layoutA32;
    @BindView(R.id.layout_a3_3)
    LinearLayout layoutA33;
    @BindView(R.id.layout_a3_4)
    LinearLayout layoutA34;
    @BindView(R.id.layout_a3_5)
    LinearLayout layoutA35;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_marquee)
    MarqueeTextView tvMarquee;
    @BindView(R.id.btn_a3_1)
    Button btnA31;
    @BindView(R.id.btn_a3_2)
    Button btnA32;
    @BindView(R.id.btn_a3_3)
    Button btnA33;
    @BindView(R.id.btn_a3_4)
    Button btnA34;
    @BindView(R.id.btn_a3_5)
    Button btnA35;

    IPresent present;
    /**
     * Order id from the launching intent; passed to every photo request and to uploadVisit, and
     * null if the extra is missing.
     */
    String orderid;
    /**
     * One flag per photo row, at index n - 1 for row n.
     */
    List<Boolean> canPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shang_fang);
        ButterKnife.bind(this);
        setTitle("上访照片上传");
        orderid = getIntent().getStringExtra("orderid");
        canPass = new ArrayList<>();
        // Exactly five slots, one per row and request code; pass() relies on this, since an empty
        // list would let it return true.
        for (int i = 0; i < 5; i++) {
            canPass.add(false);
        }
        present = new PresentImp();
        // Setting this listener routes the title bar back click through the exit dialog instead of
        // closing at once.
        titleBar().mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog(v);
            }
        });
    }

    final void showExitDialog(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Confirm closes the screen and drops the marked photos with it; cancel only dismisses the
        // dialog.
        builder.setTitle("提示")
                .setMessage("如果返回上一界面，您已上传的照片将会丢失")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }


    @OnClick(R.id.btn_next)
    public void onClick() {
        // Example: after rows 1, 2 and 4 return RESULT_OK, canPass is [true, true, false, true,
        // false], pass() is false and only the toast appears.
        if (pass()) {
            // On success CheckingActivity is opened with no extras and this screen is not
            // finished, so it stays on the back stack.
            present.uploadVisit(this, orderid, new IView<ResponseBean>() {
                @Override
                public void onSuccess(ResponseBean responseBean) {
                    Intent intent = new Intent(ShangFangActivity.this, CheckingActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onFailed(String message) {
                    Toast.makeText(ShangFangActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError() {

                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            Toast.makeText(this, "请先上传完必需的照片", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.layout_a3_1, R.id.layout_a3_2, R.id.layout_a3_3, R.id.layout_a3_4, R.id.layout_a3_5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_a3_1:
                // Request code 10000 + n lets onActivityResult find both the slot and the button
                // for row n; the flag and order id go to TakepictureActivity as extras.
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "A3_1").putExtra("orderid", orderid), 10000 + 1);
                break;
            case R.id.layout_a3_2:
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "A3_2").putExtra("orderid", orderid), 10000 + 2);
                break;
            case R.id.layout_a3_3:
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "A3_3").putExtra("orderid", orderid), 10000 + 3);
                break;
            case R.id.layout_a3_4:
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "A3_4").putExtra("orderid", orderid), 10000 + 4);
                break;
            case R.id.layout_a3_5:
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "A3_5").putExtra("orderid", orderid), 10000 + 5);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled photo leaves its slot false and its button unchanged.
        if (resultCode == RESULT_OK) {
            // request codes 10001..10005 map to photo slots 0..4
            int i = requestCode - 10001;
            // For 10003, i is 2; any RESULT_OK request code outside 10001..10005 would give an
            // index outside 0..4 and make set throw IndexOutOfBoundsException.
            canPass.set(i, true);
        }
        Log.i("------->", "onActivityResult: " + canPass);
        // A success is never undone: a later cancelled retake of the same row leaves both the flag
        // and the upload_success background in place.
        switch (requestCode) {
            case 10000 + 1:
                if (resultCode == RESULT_OK) {
                    btnA31.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            case 10000 + 2:
                if (resultCode == RESULT_OK) {
                    btnA32.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            case 10000 + 3:
                if (resultCode == RESULT_OK) {
                    btnA33.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            case 10000 + 4:
                if (resultCode == RESULT_OK) {
                    btnA34.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            case 10000 + 5:
                if (resultCode == RESULT_OK) {
                    btnA35.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
        }
    }

    /**
     * Returns false at the first unmarked slot, so all five must be true before the order can be
     * submitted.
     */
    private boolean pass() {
        boolean can = true;
        for (boolean b : canPass) {
            if (!b) {
                can = false;
                break;
            }
        }
        return can;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the marquee view reference once the activity is destroyed.
        tvMarquee = null;
    }
}
