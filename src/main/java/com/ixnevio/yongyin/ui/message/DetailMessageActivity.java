package com.ixnevio.yongyin.ui.message;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnevio.yongyin.R;
import com.ixnevio.yongyin.utils.BaseActivity;

/**
 * One message: a WebView loading the "url" extra.
 */
public class DetailMessageActivity extends BaseActivity {

    @BindView(R.id.wv_detail_message)
    WebView wvDetailMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_message);
        ButterKnife.bind(this);
        setTitle("消息详情");
        // Keeps redirects and links inside this WebView instead of an outside browser.
        wvDetailMessage.setWebViewClient(new WebViewClient());
        wvDetailMessage.loadUrl(getIntent().getStringExtra("url"));
    }
}
