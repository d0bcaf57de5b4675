/*
 * Reads the "orderid" and "method" extras once in onCreate into fields and labels both on screen.
 * The click handler reads them later: the method picks the next screen, and the order id goes on
 * as the "orderid" extra.
 */
package com.ixnevio.yongyin.ui.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnevio.yongyin.R;
import com.ixnevio.yongyin.utils.BaseActivity;

/**
 * Shows the new order's id and payment method; its button opens the basic data screen for that
 * method (A: BasicDataActivity, B: BasicDataActivity2).
 */
public class AuthenticationActivity extends BaseActivity {

    @BindView(R.id.tv_auth_orderid)
    TextView tvAuthOrderid;
    @BindView(R.id.tv_auth_method)
    TextView tvAuthMethod;
    @BindView(R.id.btn_auth_next)
    Button btnAuthNext;
    String orderid;
    String method;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);
        setTitle("认证");
        // If either extra is absent, getStringExtra yields null and the label built below reads
        // "null".
        orderid = getIntent().getStringExtra("orderid");
        method = getIntent().getStringExtra("method");
        tvAuthOrderid.setText("订单号：" + orderid);
        tvAuthMethod.setText("认证方式：方式" + method);
    }

    @OnClick(R.id.btn_auth_next)
    public void onClick() {
        // Any method other than METHOD_B, null included, leads to BasicDataActivity; calling
        // equals on the constant keeps a missing extra from throwing.
        Class<?> next = PayMethodActivity.METHOD_B.equals(method) ? BasicDataActivity2.class : BasicDataActivity.class;
        startActivity(new Intent(this, next).putExtra("orderid", orderid));
    }
}
