// Stand-in for the LoadingView library (not served by any registry): a centred spinner with a
// text line under it, usable from XML; the text is set with setLoadingText.
package com.mingle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingView extends LinearLayout {
    private final TextView loadingText;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context));
        loadingText = new TextView(context);
        loadingText.setGravity(Gravity.CENTER);
        addView(loadingText);
    }

    public void setLoadingText(CharSequence text) {
        loadingText.setText(text);
    }
}
