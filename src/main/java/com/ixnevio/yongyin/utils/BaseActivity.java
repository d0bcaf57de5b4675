/*
 * Base activity that builds every screen inside a shared layout holding a TopBar and a Content
 * frame. onCreate locks portrait, colors the status bar, makes the top bar's back button finish
 * the activity and registers a receiver for the "logout" broadcast. Subclasses call setContentView
 * with a layout id after super.onCreate, and that layout is inflated into the Content frame
 * instead of replacing the window. Each onResume asks TestNet for the network type and shows a
 * toast when it returns -1, and onDestroy unregisters the receiver.
 */
package com.ixnevio.yongyin.utils;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ixnevio.yongyin.R;

/**
 * 1. 沉浸式状态栏 ;  5.0以上设置背景色,以下添加透明；
 * 2. 提供顶部的TopBar：(标题、左回退、右字符串)
 * 3. 检测网络状态
 * 4. 把setContentView重写了
 */

public class BaseActivity extends AppCompatActivity {

    private TopBar topBar;
    private Window window;
    private static final String EXIT_APP_ACTION = "exit_app";
    private BroadcastReceiver mReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Goes to the superclass directly, because this class's own setContentView needs the
        // Content frame that this layout provides.
        super.setContentView(R.layout.activity_base);
        //锁定竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The title setters below dereference topBar, so they can only be used once this has run.
        topBar = (TopBar) findViewById(R.id.topBar);
        //设置状态栏颜色
        setStatusColor();

        //点击事件
        topBar.mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //接受广播，清除登录信息并关闭页面
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                SharedPreferences preferences = context.getSharedPreferences("userinfor", MODE_PRIVATE);
                String name = preferences.getString("id", "");
                // An empty stored id is treated as no login, so preferences are cleared only when
                // one exists; the toast and finish happen either way.
                if(!name.equals("")) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.clear();
                    editor.commit();
                }
                ToastUtil.showToast(getApplicationContext(),"登录超时，请重新登录");
                finish();
                Log.e("TAG","baseacitvity广播");
            }
        };

        IntentFilter intentFilter = new IntentFilter("logout");
        // Every live instance registers its own receiver, so one "logout" broadcast closes all
        // open subclass activities.
        registerReceiver(mReceiver,intentFilter);
    }



    /**
     * 修改状态栏颜色
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setStatusColor() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //21 设置颜色
            window = getWindow();
            // From API 21 the translucent flag is dropped and the bar gets a solid color instead,
            // while the layout flags keep content drawn under the bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#f38431"));
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate; without it the receiver would leak.
        unregisterReceiver(mReceiver);
    }

    /**
     * 返回topBar
     * @return
     */
    public TopBar titleBar() {
        return topBar;
    }

    /**
     * 设置topbar的标题
     * @param title
     */
    public void setTitle(String title){
        topBar.mTitle.setText(title);
    }

    public void setRightStr(String title) {
        topBar.mMore.setText(title);
    }

    public void setRightOnClickListener(View.OnClickListener listener) {
        topBar.mMore.setOnClickListener(listener);
    }

    @Override
    public void setContentView(int v) {
        FrameLayout Content = (FrameLayout) findViewById(R.id.Content);
        // A null parent means the inflated root's layout parameters are not applied; each call
        // adds another child, so repeated calls stack layouts.
        Content.addView(getLayoutInflater().inflate(v, null));
    }

    /**
     * 系统判断网络的方法
     * = -1，连接不上；！= -1 ，连上了
     */
    @Override
    protected void onResume() {
        super.onResume();
        new TestNet();
        int tag = TestNet.GetNetype(this);
        if (-1 == tag) {
            ToastUtil.showToast(BaseActivity.this, "请检查您的网络状况！");
        }
    }

}
