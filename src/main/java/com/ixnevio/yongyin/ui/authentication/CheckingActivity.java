package com.ixnevio.yongyin.ui.authentication;

import android.os.Bundle;

import com.ixnevio.yongyin.R;
import com.ixnevio.yongyin.utils.BaseActivity;

/**
 * Last step of an order: says it is submitted and under review.
 */
public class CheckingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checking);
        setTitle("审核中");
    }
}
