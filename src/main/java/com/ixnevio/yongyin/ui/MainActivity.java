/*
 * Home screen whose three buttons each open one screen: authentication starts at
 * PayMethodActivity, messages at MessageCenterActivity and GPS at LocationMapActivity. ButterKnife
 * sends all three clicks to one handler, which picks the screen by the clicked view's id.
 */
package com.ixnevio.yongyin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnevio.yongyin.R;
import com.ixnevio.yongyin.ui.authentication.PayMethodActivity;
import com.ixnevio.yongyin.ui.location.LocationMapActivity;
import com.ixnevio.yongyin.ui.message.MessageCenterActivity;
import com.ixnevio.yongyin.utils.BaseActivity;

/**
 * Home screen: entries to 认证, 消息中心 and GPS定位.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This must come after setContentView, because the binding looks the buttons up in the
        // inflated layout and throws if one is missing.
        ButterKnife.bind(this);
        setTitle("首页");
    }

    @OnClick({R.id.btn_main_auth, R.id.btn_main_message, R.id.btn_main_gps})
    public void onClick(View view) {
        // An id outside the three cases starts nothing.
        switch (view.getId()) {
            case R.id.btn_main_auth:
                startActivity(new Intent(this, PayMethodActivity.class));
                break;
            case R.id.btn_main_message:
                startActivity(new Intent(this, MessageCenterActivity.class));
                break;
            case R.id.btn_main_gps:
                startActivity(new Intent(this, LocationMapActivity.class));
                break;
        }
    }
}
