/*
 * Lets a ViewDragHelper drag the content child sideways over the menu child. The touch methods
 * hand events to the helper, DragCallback clamps the content between the closed and the fully open
 * position and picks a side on release, and computeScroll moves the settling animation forward.
 * status changes only through changeStatus, which tells the listener only on a real change, either
 * once the helper is idle or straight away when no slide runs. onLayout pins the menu to the right
 * edge and puts the open offset back on the content.
 */
package com.welrarex.clotheshelper.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * List row that swipes left to uncover the menu behind it. Child 0 is the menu (laid out at the
 * right edge), child 1 the content that slides over it by up to the menu's width.
 */
public class SwipeListLayout extends FrameLayout {

    public enum Status {
        Open, Close
    }

    public interface OnSwipeStatusListener {
        /**
         * The row settled open or closed.
         */
        void onStatusChanged(Status status);

        void onStartCloseAnimation();

        void onStartOpenAnimation();
    }

    /**
     * Created once in the constructor; its callback reads hiddenWidth and itemView.
     */
    private ViewDragHelper dragHelper;
    private View hiddenView;
    private View itemView;
    /**
     * The menu's measured width, read on each layout; it is 0 until the first layout.
     */
    private int hiddenWidth;
    private Status status = Status.Close;
    private boolean swipAble = true;
    private OnSwipeStatusListener listener;

    public SwipeListLayout(Context context) {
        this(context, null);
    }

    public SwipeListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setSwipAble(boolean swipAble) {
        this.swipAble = swipAble;
    }

    public void setOnSwipeStatusListener(OnSwipeStatusListener listener) {
        this.listener = listener;
    }

    /**
     * Opens or closes the row, sliding when smooth is true and the row has been laid out.
     */
    public void setStatus(Status status, boolean smooth) {
        // Before the children are known, only the status is recorded; onLayout applies the open
        // offset once the content is found.
        if (itemView == null) {
            changeStatus(status);
            return;
        }
        // Target left edge, e.g. padding 0 and a 200px menu give -200 for open and 0 for closed.
        int left = status == Status.Open ? getPaddingLeft() - hiddenWidth : getPaddingLeft();
        if (smooth && getWidth() > 0) {
            if (listener != null) {
                if (status == Status.Open) {
                    listener.onStartOpenAnimation();
                } else {
                    listener.onStartCloseAnimation();
                }
            }
            // smoothSlideViewTo returns false when the content is already at the target, so the
            // status is set here; otherwise onViewDragStateChanged sets it once the slide ends.
            if (dragHelper.smoothSlideViewTo(itemView, left, itemView.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            } else {
                changeStatus(status);
            }
        } else {
            // Stopping a running slide first keeps it from moving the content again after the
            // jump.
            dragHelper.abort();
            // Shifting by the difference puts the content at the target from wherever it is now.
            itemView.offsetLeftAndRight(left - itemView.getLeft());
            changeStatus(status);
        }
    }

    private void changeStatus(Status newStatus) {
        // Setting the same status again calls no listener.
        if (status != newStatus) {
            status = newStatus;
            if (listener != null) {
                listener.onStatusChanged(newStatus);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    private void findChildren() {
        // With fewer than two children the fields stay null, and the touch methods fall back to
        // plain FrameLayout behaviour.
        if (getChildCount() >= 2) {
            hiddenView = getChildAt(0);
            itemView = getChildAt(1);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (itemView == null) {
            findChildren();
        }
        if (itemView == null) {
            return;
        }
        hiddenWidth = hiddenView.getMeasuredWidth();
        // The menu sits at the right edge under the content; the content keeps its open or closed
        // offset across re-layouts.
        int width = right - left;
        // Only the horizontal position changes, e.g. a width of 1080, padding 0 and a 200px menu
        // place it at 880 to 1080; top and bottom stay as FrameLayout set them.
        hiddenView.layout(width - getPaddingRight() - hiddenWidth, hiddenView.getTop(),
                width - getPaddingRight(), hiddenView.getBottom());
        if (status == Status.Open) {
            // FrameLayout has just put the content back at its closed position, so an open row is
            // moved left again, e.g. from 0 to -200.
            itemView.offsetLeftAndRight(-hiddenWidth - itemView.getLeft() + getPaddingLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipAble || itemView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        // The helper begins intercepting once a drag on the content passes the touch slop.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipAble || itemView == null) {
            return super.onTouchEvent(event);
        }
        // Returning true keeps the rest of the gesture coming to this view.
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        // Each draw moves the settling content one step and posts another frame until it arrives.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the content can be dragged, never the menu.
            return swipAble && child == itemView;
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            // The list must not take over the horizontal drag.
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // While this is 0, before the first layout, the helper does not count horizontal
            // movement towards its touch slop.
            return hiddenWidth;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int start = getPaddingLeft();
            // Clamps the content between fully open and closed, e.g. with padding 0 and a 200px
            // menu, -250 becomes -200 and 30 becomes 0.
            return Math.max(start - hiddenWidth, Math.min(start, left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Keeping the current top allows no vertical movement.
            return child.getTop();
        }

        /**
         * A fling to the left, or a release past half the menu, opens; anything else closes.
         */
        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int start = getPaddingLeft();
            boolean open;
            // A negative xvel is a leftward fling; fling speeds at or below the helper's minimum
            // fall through to the position test.
            if (xvel < -dragHelper.getMinVelocity()) {
                open = true;
            } else if (xvel > dragHelper.getMinVelocity()) {
                open = false;
            } else {
                // More than half the menu uncovered opens, e.g. a 200px menu opens when left is
                // below -100; integer division rounds an odd width down.
                open = releasedChild.getLeft() < start - hiddenWidth / 2;
            }
            if (listener != null) {
                if (open) {
                    listener.onStartOpenAnimation();
                } else {
                    listener.onStartCloseAnimation();
                }
            }
            // The helper only starts the slide here; computeScroll moves it, and the status is set
            // when the helper turns idle.
            dragHelper.settleCapturedViewAt(open ? start - hiddenWidth : start, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeListLayout.this);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE && itemView != null) {
                int start = getPaddingLeft();
                // The hiddenWidth check makes a content resting at the start count as closed when
                // the menu has no width; any position between the two ends leaves the status as it
                // was.
                if (itemView.getLeft() == start - hiddenWidth && hiddenWidth > 0) {
                    changeStatus(Status.Open);
                } else if (itemView.getLeft() == start) {
                    changeStatus(Status.Close);
                }
            }
        }
    }
}
