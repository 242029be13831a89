package com.welrarex.clotheshelper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ScrollView;

/**
 * ScrollView inside the sticky-header page. While the header shows (setScrollAble(false)) it
 * neither scrolls nor intercepts, so the outer sticky layout gets the drag. When scrollable, a
 * downward drag at the top is handed back to the parent so the header can open again.
 */
public class StickyNavScrollView extends ScrollView {

    private boolean scrollAble = true;
    private float lastY;

    public StickyNavScrollView(Context context) {
        super(context);
    }

    public StickyNavScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyNavScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollAble(boolean scrollAble) {
        this.scrollAble = scrollAble;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result = super.dispatchTouchEvent(ev);
        if (scrollAble) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Pulling down at the top: let the parent take the gesture over again.
                    ViewParent parent = getParent();
                    if (getScrollY() == 0 && ev.getY() > lastY && parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                    lastY = ev.getY();
                    break;
            }
        }
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollAble && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollAble && super.onTouchEvent(ev);
    }
}
