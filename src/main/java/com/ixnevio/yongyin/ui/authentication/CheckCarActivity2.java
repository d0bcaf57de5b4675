/*
 * Runs a vehicle inspection photo step with fourteen photo slots, titled as an inspection photo
 * upload. Each of the fourteen tappable rows opens TakepictureActivity with a B2_n flag and the
 * order id. A RESULT_OK for a slot marks it done in canPass and swaps that slot's button to an
 * upload-success image. canPass is indexed by request code minus 10001; onCreate fills it with
 * false and onActivityResult sets entries to true. The next button calls the presenter's
 * uploadCarTest for the order only after pass() finds every flag set, then moves on to
 * CheckingActivity.
 */
package com.ixnevio.yongyin.ui.authentication;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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

public class CheckCarActivity2 extends BaseActivity {

    /**
     * Each btn_b2_n button here only shows status: its background changes when slot n returns
     * RESULT_OK, while clicks are taken on the matching layout_b2_n row.
     */
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_b2_1)
    Button btnB21;
    @BindView(R.id.layout_b2_1)
    LinearLayout layoutB21;
    @BindView(R.id.btn_b2_2)
    Button btnB22;
    @BindView(R.id.layout_b2_2)
    LinearLayout layoutB22;
    @BindView(R.id.btn_b2_3)
    Button btnB23;
    @BindView(R.id.layout_b2_3)
    LinearLayout layoutB23;
    @BindView(R.id.btn_b2_4)
    Button btnB24;
    @BindView(R.id.layout_b2_4)
    LinearLayout layoutB24;
    @BindView(R.id.btn_b2_5)
    Button btnB25;
    @BindView(R.id.layout_b2_5)
    LinearLayout layoutB25;
    @BindView(R.id.btn_b2_6)
    Button btnB26;
    @BindView(R.id.layout_b2_6)
    LinearLayout layoutB26;
    @BindView(R.id.btn_b2_7)
    Button btnB27;
    @BindView(R.id.layout_b2_7)
    LinearLayout layoutB27;
    @BindView(R.id.btn_b2_8)
    Button btnB28;
    @BindView(R.id.layout_b2_8)
    LinearLayout layoutB28;
    @BindView(R.id.btn_b2_9)
    Button btnB29;
    @BindView(R.id.layout_b2_9)
    LinearLayout layoutB29;
    @BindView(R.id.btn_b2_10)
    Button btnB210;
    @BindView(R.id.layout_b2_10)
    LinearLayout layoutB210;
    @BindView(R.id.btn_b2_11)
    Button btnB211;
    @BindView(R.id.layout_b2_11)
    LinearLayout layoutB211;
    @BindView(R.id.btn_b2_12)
    Button btnB212;
    @BindView(R.id.layout_b2_12)
    LinearLayout layoutB212;
    @BindView(R.id.btn_b2_13)
    Button btnB213;
    @BindView(R.id.layout_b2_13)
    LinearLayout layoutB213;
    @BindView(R.id.btn_b2_14)
    Button btnB214;
    @BindView(R.id.layout_b2_14)
    LinearLayout layoutB214;

    /**
     * Read from the launching Intent's "orderid" extra and forwarded unchanged to every photo
     * screen and to the final upload; getStringExtra gives null when the caller sent no such
     * extra.
     */
    String orderid;
    /**
     * One flag per photo slot, index 0 for B2_1 through 13 for B2_14; entries are only ever set to
     * true, so a slot stays done even if it is opened again and that later attempt does not return
     * RESULT_OK.
     */
    List<Boolean> canPass;
    /**
     * Presenter that performs the final upload once every slot is done.
     */
    IPresent present;
    @BindView(R.id.tv_marquee)
    MarqueeTextView tvMarquee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_car2);
        ButterKnife.bind(this);
        setTitle("验车照片上传");
        orderid = getIntent().getStringExtra("orderid");
        canPass = new ArrayList<>();
        // All fourteen entries must exist before any result arrives, because onActivityResult uses
        // set(), which replaces an entry rather than appending one; the count matches the fourteen
        // rows.
        for (int i = 0; i < 14; i++) {
            canPass.add(false);
        }
        present = new PresentImp();
        // Replaces the title bar back action with a confirmation dialog warning that uploaded
        // photos will be lost; the positive button finishes the activity, and the negative one
        // only closes the dialog, keeping the recorded progress.
        titleBar().mBack.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(CheckCarActivity2.this);
            builder.setTitle("提示")
                    .setMessage("如果返回上一界面，您已上传的照片将会丢失")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CheckCarActivity2.this.finish();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        });
    }


    @OnClick(R.id.btn_next)
    public void onClick() {
        // Nothing is sent until all fourteen slots have returned RESULT_OK; otherwise a toast asks
        // the user to upload the required photos first.
        if (pass()) {
            present.uploadCarTest(CheckCarActivity2.this, orderid, new IView<ResponseBean>() {
                @Override
                public void onSuccess(ResponseBean data) {
                    // This activity is not finished here, so returning from CheckingActivity comes
                    // back to this screen with the flags still set.
                    Intent intent = new Intent(CheckCarActivity2.this, CheckingActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onFailed(String msg) {
                    Toast.makeText(CheckCarActivity2.this, "" + msg, Toast.LENGTH_SHORT).show();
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

    /**
     * Each row launches the photo screen with flag B2_n and request code 10000 + n; for example,
     * layout_b2_7 sends B2_7 with 10007, and onActivityResult depends on that pairing to find the
     * slot again.
     */
    @OnClick({R.id.layout_b2_1, R.id.layout_b2_2, R.id.layout_b2_3, R.id.layout_b2_4,
            R.id.layout_b2_5, R.id.layout_b2_6, R.id.layout_b2_7,R.id.layout_b2_8,
            R.id.layout_b2_9, R.id.layout_b2_10, R.id.layout_b2_11,R.id.layout_b2_12,
            R.id.layout_b2_13, R.id.layout_b2_14
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_b2_1:
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "B2_1").putExtra("orderid", orderid), 10001);

                break;
            case R.id.layout_b2_2:
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "B2_2").putExtra("orderid", orderid), 10002);

                break;
            case R.id.layout_b2_3:
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "B2_3").putExtra("orderid", orderid), 10003);

                break;
            case R.id.layout_b2_4:
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "B2_4").putExtra("orderid", orderid), 10004);

                break;
            case R.id.layout_b2_5:
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "B2_5").putExtra("orderid", orderid), 10005);

                break;
            case R.id.layout_b2_6:
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "B2_6").putExtra("orderid", orderid), 10006);

                break;
            case R.id.layout_b2_7:
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "B2_7").putExtra("orderid", orderid), 10007);

                break;
            case R.id.layout_b2_8:
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "B2_8").putExtra("orderid", orderid), 10008);

                break;
            case R.id.layout_b2_9:
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "B2_9").putExtra("orderid", orderid), 10009);

                break;  case R.id.layout_b2_10:
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "B2_10").putExtra("orderid", orderid), 10010);

                break;
            case R.id.layout_b2_11:
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "B2_11").putExtra("orderid", orderid), 10011);

                break;
            case R.id.layout_b2_12:
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "B2_12").putExtra("orderid", orderid), 10012);

                break;
            case R.id.layout_b2_13:
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "B2_13").putExtra("orderid", orderid), 10013);

                break;
            case R.id.layout_b2_14:
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "B2_14").putExtra("orderid", orderid), 10014);

                break;
            default:
                break;
        }
    }

    /**
     * Request code 10000 + n maps back to list index n - 1: a RESULT_OK for 10005 sets canPass
     * index 4 and gives btnB25 the success background. A result that is not RESULT_OK changes
     * nothing, so earlier successes stay in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flag is set here, ahead of the switch, for any OK result; the computed index lies in
        // 0..13 for the codes 10001 through 10014, which are the ones the row handler sends.
        if (resultCode == RESULT_OK) {
            int position = requestCode - 10001;
            canPass.set(position, true);
        }

        // The switch repeats the RESULT_OK check and only updates the image of the button for that
        // request code.
        switch (requestCode) {
            case 10001:
                if (resultCode == RESULT_OK) {
                    btnB21.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            case 10002:
                if (resultCode == RESULT_OK) {
                    btnB22.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            case 10003:
                if (resultCode == RESULT_OK) {
                    btnB23.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            case 10004:
                if (resultCode == RESULT_OK) {
                    btnB24.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            case 10005:
                if (resultCode == RESULT_OK) {
                    btnB25.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            case 10006:
                if (resultCode == RESULT_OK) {
                    btnB26.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            case 10007:
                if (resultCode == RESULT_OK) {
                    btnB27.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            case 10008:
                if (resultCode == RESULT_OK) {
                    btnB28.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            case 10009:
                if (resultCode == RESULT_OK) {
                    btnB29.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            case 10010:
                if (resultCode == RESULT_OK) {
                    btnB210.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            case 10011:
                if (resultCode == RESULT_OK) {
                    btnB211.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            case 10012:
                if (resultCode == RESULT_OK) {
                    btnB212.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            case 10013:
                if (resultCode == RESULT_OK) {
                    btnB213.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            case 10014:
                if (resultCode == RESULT_OK) {
                    btnB214.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns false at the first flag still unset and true only when every flag is set, which for
     * the list built in onCreate means all fourteen.
     */
    private boolean pass() {
        for (Boolean b : canPass) {
            if (!b) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the marquee view as the activity is torn down.
        tvMarquee = null;
    }
}
