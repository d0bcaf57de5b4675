/*
 * Title bar view that inflates top_navigation into itself and exposes its back and right buttons,
 * title text and two inner layouts as public fields for callers to configure. The attribute
 * constructor reads the TopBar styleable values, with defaults of white text, the back mipmap and
 * an 18sp title, then applies them to the views. The one-argument constructor only calls super, so
 * every view field stays null in that case.
 */
package com.ixnevio.yongyin.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnevio.yongyin.R;

/**
 * 顶部标题栏
 * <p>
 * 顶部标题栏由左回退，中间标题，右字符串组成。
 */
public class TopBar extends LinearLayout {
    public Button mBack;
    public Button mMore;
    public TextView mTitle;
    public LinearLayout mStatusLayout;
    public LinearLayout mHeaderLayout;

    private int leftTextColor;
    private Drawable leftBackground;
    private String leftText;

    private int rightTextColor;
    private Drawable rightBackground;
    private String rightText;

    private float titleTextSize;
    private int titleTextColor;
    private String title;

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root attaches the inflated views as children, so the lookups below
        // search inside this bar.
        View view = View.inflate(context, R.layout.top_navigation, this);
        mBack = (Button) view.findViewById(R.id.btn_back);
        mMore = (Button) view.findViewById(R.id.btn_more);
        mTitle = (TextView) view.findViewById(R.id.tv_navTitle);
        mStatusLayout = (LinearLayout) view.findViewById(R.id.layout_status);
        mHeaderLayout = (LinearLayout) view.findViewById(R.id.layout_navi);

        //获取自定义属性和默认值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopBar);

        //back键
        leftTextColor = typedArray.getColor(R.styleable.TopBar_leftTextColor, getResources().getColor(R.color.white));
        // With no leftBackground attribute, the back mipmap is used.
        leftBackground = typedArray.getDrawable(R.styleable.TopBar_leftBackground) != null ? typedArray.getDrawable(R.styleable.TopBar_leftBackground) : getResources().getDrawable(R.mipmap.back);
        leftText = typedArray.getString(R.styleable.TopBar_leftText);
        //right键
        rightTextColor = typedArray.getColor(R.styleable.TopBar_rightTextColor, getResources().getColor(R.color.white));
        // No default here: a missing attribute gives null, and the right button is left without a
        // background.
        rightBackground = typedArray.getDrawable(R.styleable.TopBar_rightBackground);
        rightText = typedArray.getString(R.styleable.TopBar_rightText);

        //title
        // In pixels; the default is 18sp.
        titleTextSize = typedArray.getDimension(R.styleable.TopBar_titleTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        titleTextColor = typedArray.getColor(R.styleable.TopBar_titleTextColor, getResources().getColor(R.color.white));
        title = typedArray.getString(R.styleable.TopBar_title);
        // Released after every value is read; the array must not be used after recycle.
        typedArray.recycle();

        //set it to view
        mBack.setTextColor(leftTextColor);
        mBack.setBackground(leftBackground);
        mBack.setText(leftText);

        mMore.setTextColor(rightTextColor);
        mMore.setBackground(rightBackground);
        mMore.setText(rightText);

        mTitle.setTextColor(titleTextColor);
        // The size was already resolved to pixels, so PX avoids scaling it twice; 18sp at a scaled
        // density of 2 is 36px.
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        mTitle.setText(title);
        mTitle.setGravity(Gravity.CENTER);
    }

    public TopBar(Context context) {
        super(context);
    }

}
