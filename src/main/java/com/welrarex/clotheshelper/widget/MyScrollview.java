/*
 * Passes every scroll change on to at most one listener after ScrollView has handled it. With no
 * listener set, it scrolls like a plain ScrollView.
 */
package com.welrarex.clotheshelper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll change to a ScrollViewListener (status bar colour, back-top
 * button and load-more by position).
 */
public class MyScrollview extends ScrollView {

    private ScrollViewListener scrollViewListener;

    public MyScrollview(Context context) {
        super(context);
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Holds a single listener: a new one replaces the old, and null stops the reports.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            // l and t are the new scroll offsets, oldl and oldt the previous ones; the view itself
            // is passed along as well.
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
