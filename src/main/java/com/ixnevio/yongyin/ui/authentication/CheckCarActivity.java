/*
 * Runs a checklist of nine vehicle photos. Each row opens TakepictureActivity with a slot flag,
 * the order id and its own request code. A RESULT_OK reply marks that slot done in canPass and
 * shows the success image on the slot's button. The next button proceeds only once all nine are
 * done: it calls the presenter's uploadCarTest and, on success, opens ShangFangActivity with the
 * same order id. The title bar's back button asks for confirmation before finishing.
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

public class CheckCarActivity extends BaseActivity {

    /**
     * All view fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.btn_a2_1)
    Button btnA21;
    @BindView(R.id.layout_a2_1)
    LinearLayout layoutA21;
    @BindView(R.id.btn_a2_2)
    Button btnA22;
    @BindView(R.id.layout_a2_2)
    LinearLayout layoutA22;
    @BindView(R.id.btn_a2_3)
    Button btnA23;
    @BindView(R.id.layout_a2_3)
    LinearLayout layoutA23;
    @BindView(R.id.btn_a2_4)
    Button btnA24;
    @BindView(R.id.layout_a2_4)
    LinearLayout layoutA24;
    @BindView(R.id.btn_a2_5)
    Button btnA25;
    @BindView(R.id.layout_a2_5)
    LinearLayout layoutA25;
    @BindView(R.id.btn_a2_6)
    Button btnA26;
    @BindView(R.id.layout_a2_6)
    LinearLayout layoutA26;
    @BindView(R.id.btn_a2_7)
    Button btnA27;
    @BindView(R.id.layout_a2_7)
    LinearLayout layoutA27;
    @BindView(R.id.btn_a2_8)
    Button btnA28;
    @BindView(R.id.layout_a2_8)
    LinearLayout layoutA28;
    @BindView(R.id.btn_a2_9)
    Button btnA29;
    @BindView(R.id.layout_a2_9)
    LinearLayout layoutA29;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_marquee)
    MarqueeTextView tvMarquee;

    /**
     * Nine flags, indexed 0 to 8 in the order a2_1 to a2_9. The code only ever sets them to true,
     * so a slot stays done once it is reported done.
     */
    List<Boolean> canPass;
    IPresent present;
    /**
     * Read from the launching intent and passed on unchanged to every photo screen, to the upload
     * and to the next activity; it is null if the extra was absent.
     */
    String orderid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_car);
        // Must come after setContentView, because the bound views are looked up in the content
        // view just set.
        ButterKnife.bind(this);
        setTitle("验车照片上传");
        orderid = getIntent().getStringExtra("orderid");
        canPass = new ArrayList<>();
        // The count 9 must match the number of rows and request codes. onActivityResult turns a
        // request code into an index with requestCode minus 10001, so 10009 becomes index 8, the
        // last valid one.
        for (int i = 0; i < 9; i++) {
            canPass.add(false);
        }

        present = new PresentImp();

        // Replaces the title bar's back action with a dialog. Confirming finishes the activity and
        // the uploaded photos are given up, while cancelling only closes the dialog.
        titleBar().mBack.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(CheckCarActivity.this);
            builder.setTitle("提示").setMessage("如果返回上一界面，您已上传的照片将会丢失")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            builder.create().show();
        });
    }


    @OnClick(R.id.btn_next)
    public void onClick() {
        // When any slot is still false, only a toast is shown and no request is sent.
        if (pass()) {
            // On success the next screen is started without finishing this one, so going back
            // returns here. On failure the message is toasted, and prefixing it with an empty
            // string turns a null message into the text null.
            present.uploadCarTest(this, orderid, new IView<ResponseBean>() {
                @Override
                public void onSuccess(ResponseBean data) {
                    Intent intent = new Intent(CheckCarActivity.this, ShangFangActivity.class);
                    intent.putExtra("orderid", orderid);
                    startActivity(intent);
                }

                @Override
                public void onFailed(String e) {
                    Toast.makeText(CheckCarActivity.this, "" + e, Toast.LENGTH_SHORT).show();
                }

                // Error and completion do nothing, so the screen stays unchanged and the button
                // can simply be pressed again.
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

    @OnClick({R.id.layout_a2_1, R.id.layout_a2_2, R.id.layout_a2_3, R.id.layout_a2_4,
            R.id.layout_a2_5, R.id.layout_a2_6, R.id.layout_a2_7, R.id.layout_a2_8, R.id.layout_a2_9})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_a2_1: {
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "A2_1").putExtra("orderid", orderid), 10001);
                break;
            }
            case R.id.layout_a2_2: {
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "A2_2").putExtra("orderid", orderid), 10002);
                break;
            }
            case R.id.layout_a2_3: {
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "A2_3").putExtra("orderid", orderid), 10003);
                break;
            }
            case R.id.layout_a2_4: {
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "A2_4").putExtra("orderid", orderid), 10004);
                break;
            }
            case R.id.layout_a2_5: {
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "A2_5").putExtra("orderid", orderid), 10005);
                break;
            }
            case R.id.layout_a2_6: {
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "A2_6").putExtra("orderid", orderid), 10006);
                break;
            }
            case R.id.layout_a2_7: {
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "A2_7").putExtra("orderid", orderid), 10007);
                break;
            }
            case R.id.layout_a2_8: {
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "A2_8").putExtra("orderid", orderid), 10008);
                break;
            }
            case R.id.layout_a2_9: {
                startActivityForResult(new Intent(this, TakepictureActivity.class)
                        .putExtra("flag", "A2_9").putExtra("orderid", orderid), 10009);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Precondition: every RESULT_OK reply that arrives here carries one of the nine codes
        // issued by onClick(View). Any other result code leaves the flags and the button
        // backgrounds unchanged.
        if (resultCode == RESULT_OK) {
            // request codes 10001..10009 map to photo slots 0..8
            canPass.set(requestCode - 10001, true);
        }
        // Logs the whole flag list after each result, whether it succeeded or not.
        Log.i("------->", "onActivityResult: " + canPass);
        // Repeats the code-to-slot mapping to choose the button that shows success; for example,
        // 10004 updates btnA24.
        switch (requestCode) {
            case 10001: {
                if (resultCode == RESULT_OK) {
                    btnA21.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            }
            case 10002: {
                if (resultCode == RESULT_OK) {
                    btnA22.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            }
            case 10003: {
                if (resultCode == RESULT_OK) {
                    btnA23.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            }
            case 10004: {
                if (resultCode == RESULT_OK) {
                    btnA24.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            }
            case 10005: {
                if (resultCode == RESULT_OK) {
                    btnA25.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            }
            case 10006: {
                if (resultCode == RESULT_OK) {
                    btnA26.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            }
            case 10007: {
                if (resultCode == RESULT_OK) {
                    btnA27.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            }
            case 10008: {
                if (resultCode == RESULT_OK) {
                    btnA28.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            }
            case 10009: {
                if (resultCode == RESULT_OK) {
                    btnA29.setBackgroundResource(R.mipmap.upload_success);
                }
                break;
            }
        }
    }

    /**
     * Returns false at the first slot still false and true only when all nine are true. An empty
     * list would also return true, but onCreate always fills nine entries.
     */
    private boolean pass() {
        for (Boolean bool : canPass) {
            if (!bool) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the marquee field after the base class's teardown has run.
        tvMarquee = null;
    }
}
