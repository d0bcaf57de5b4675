package com.ixnevio.yongyin.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that always reports focus, so a marquee (ellipsize="marquee", singleLine) keeps
 * running without the view having focus.
 */
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
