/*
 * Lets the user choose between two kinds and, after the presenter reports success, opens
 * AuthenticationActivity with the choice and the returned order id. A click on either kind button
 * calls present.addType with "1" or "2"; on success the matching METHOD_A or METHOD_B is sent as
 * the "method" extra. A receiver registered in onCreate and removed in onDestroy listens for
 * "logout" broadcasts, clears the stored login data and closes this screen.
 */
package com.ixnevio.yongyin.ui.authentication;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnevio.yongyin.IView;
import com.ixnevio.yongyin.R;
import com.ixnevio.yongyin.bean.AddTypeBean;
import com.ixnevio.yongyin.presenter.IPresent;
import com.ixnevio.yongyin.presenter.PresentImp;
import com.ixnevio.yongyin.utils.ToastUtil;

public class PayMethodActivity extends AppCompatActivity {
    @BindView(R.id.btn_kindA)
    Button btnKindA;
    @BindView(R.id.btn_kindB)
    Button btnKindB;
    @BindView(R.id.activity_pay_method)
    LinearLayout activityPayMethod;
    IPresent present;
    /**
     * Values for the "method" extra: METHOD_A goes with type code "1", METHOD_B with type code
     * "2".
     */
    public static final String METHOD_A = "A";
    public static final String METHOD_B = "B";
    private BroadcastReceiver mReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_method);
        ButterKnife.bind(this);
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Login data lives in the private "userinfor" preferences; it is wiped only when a
                // non-empty id is stored, and commit writes the change synchronously before the
                // screen closes.
                SharedPreferences infor = context.getSharedPreferences("userinfor", Context.MODE_PRIVATE);
                if(!infor.getString("id","").equals("")){
                    SharedPreferences.Editor edit = infor.edit();
                    //清除当前登录信息（本地存储）
                    edit.clear();
                    edit.commit();
                }
                // The timeout message and finish happen on every "logout" broadcast, even when no
                // id was stored.
                ToastUtil.showToast(getApplicationContext(),"登录超时，请重新登录");
                finish();
            }
        };
        // Only broadcasts whose action is exactly "logout" reach the receiver; it stays registered
        // for the activity's whole life.
        IntentFilter intentFilter = new IntentFilter("logout");
        registerReceiver(mReceiver, intentFilter);
        present = new PresentImp();
        // On KitKat the status bar is made translucent; from Lollipop on, both blocks run and the
        // second clears that flag again, making the bar fully transparent while the layout extends
        // underneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; without it the receiver would outlive the
        // destroyed activity.
        unregisterReceiver(mReceiver);
    }

    @OnClick({R.id.btn_back, R.id.btn_kindA, R.id.btn_kindB})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_kindA:
                // The request and its callbacks run only when a kind button is tapped; the order
                // id for the next screen comes from the response data.
                present.addType(this, "1", new IView<AddTypeBean>() {
                    @Override
                    public void onSuccess(AddTypeBean addTypeBean) {
                        Log.i("------->", "onSuccess: " + addTypeBean);
                        Intent intent = new Intent(PayMethodActivity.this, AuthenticationActivity.class);
                        intent.putExtra("method", METHOD_A);
                        intent.putExtra("orderid", addTypeBean.getData().getOrderid());
                        startActivity(intent);
                    }

                    @Override
                    public void onFailed(String message) {
                        // Concatenating with "" keeps makeText given a String even when message is
                        // null, which then shows as the text "null".
                        Toast.makeText(PayMethodActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
                break;
            case R.id.btn_kindB:
                // Same flow as kind A, with type code "2" and METHOD_B.
                present.addType(this, "2", new IView<AddTypeBean>() {
                    @Override
                    public void onSuccess(AddTypeBean addTypeBean) {
                        Log.i("------->", "onSuccess: " + addTypeBean);
                        Intent intent = new Intent(PayMethodActivity.this, AuthenticationActivity.class);
                        intent.putExtra("method", METHOD_B);
                        intent.putExtra("orderid", addTypeBean.getData().getOrderid());
                        startActivity(intent);
                    }

                    @Override
                    public void onFailed(String message) {
                        Toast.makeText(PayMethodActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
                break;
        }
    }
}
