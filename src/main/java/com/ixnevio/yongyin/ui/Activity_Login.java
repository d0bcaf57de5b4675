/*
 * Signs the user in. The button sends the phone and password to the presenter. On success the
 * returned id and token are saved to private preferences, then the home screen opens and this
 * screen closes. Failures and network errors only show a toast and leave the form as it was.
 */
package com.ixnevio.yongyin.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnevio.yongyin.IView;
import com.ixnevio.yongyin.R;
import com.ixnevio.yongyin.bean.LoginBean;
import com.ixnevio.yongyin.presenter.IPresent;
import com.ixnevio.yongyin.presenter.PresentImp;

/**
 * Sign-in screen (launcher): phone + password, stores id and token in "userinfor", opens the
 * home screen. Not a BaseActivity, so the "logout" broadcast that leads here does not close it.
 */
public class Activity_Login extends AppCompatActivity {

    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    IPresent present;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run after setContentView so that the bound views exist in the layout.
        ButterKnife.bind(this);
        present = new PresentImp();
    }

    @OnClick(R.id.btn_login)
    public void onClick() {
        // The phone is trimmed but the password is sent as typed, so any spaces in a password are
        // kept.
        present.login(etLoginPhone.getText().toString().trim(), etLoginPassword.getText().toString(),
                new IView<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        SharedPreferences.Editor editor = getSharedPreferences("userinfor", MODE_PRIVATE).edit();
                        editor.putString("id", loginBean.getData().getId());
                        editor.putString("token", loginBean.getData().getToken());
                        // commit writes synchronously, so the id and token are stored before
                        // MainActivity starts.
                        editor.commit();
                        startActivity(new Intent(Activity_Login.this, MainActivity.class));
                        // Removes the sign-in screen so that Back from the home screen does not
                        // return here.
                        finish();
                    }

                    @Override
                    public void onFailed(String message) {
                        // The empty-string prefix makes the argument a String even when message is
                        // null, which then shows as the text null.
                        Toast.makeText(Activity_Login.this, "" + message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError() {
                        Toast.makeText(Activity_Login.this, "网络异常", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
