/*
 * Stand-in for bga-refreshlayout's cn.bingoogolapple.refreshlayout.BGAStickyNavLayout (the served jar lacks
 * setMinHeaderHeight and ShowHeaderListener), written from the project's callers. It holds exactly three
 * children: header, nav and content. Scrolling it collapses the header until only minHeaderHeight px of it
 * remain, so the nav sticks below a toolbar overlay; the content fills the rest. Vertical drags are taken
 * while the header can still collapse (dragging up) or while the content is at its top (dragging down);
 * otherwise the content scrolls. Every scroll change is reported to the ShowHeaderListener.
 */
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.ScrollView;

public class BGAStickyNavLayout extends LinearLayout {

    private View mHeaderView;
    private View mNavView;
    private View mContentView;
    private int mMinHeaderHeight;
    private ShowHeaderListener mShowHeaderListener;

    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private float mDownX;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;

    public BGAStickyNavLayout(Context context) {
        this(context, null);
    }

    public BGAStickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        mScroller = new OverScroller(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() != 3) {
            throw new IllegalStateException("BGAStickyNavLayout must have exactly three children (header, nav, content)");
        }
        mHeaderView = getChildAt(0);
        mNavView = getChildAt(1);
        mContentView = getChildAt(2);
    }

    /** How much of the header (px) stays visible when it is collapsed. */
    public void setMinHeaderHeight(int minHeaderHeight) {
        mMinHeaderHeight = minHeaderHeight;
        requestLayout();
    }

    public void setShowHeaderListener(ShowHeaderListener showHeaderListener) {
        mShowHeaderListener = showHeaderListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measureChildWithMargins(mHeaderView, widthMeasureSpec, 0, unspecified, 0);
        measureChildWithMargins(mNavView, widthMeasureSpec, 0, unspecified, 0);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom()
                - mNavView.getMeasuredHeight() - mMinHeaderHeight);
        LayoutParams contentParams = (LayoutParams) mContentView.getLayoutParams();
        mContentView.measure(getChildMeasureSpec(widthMeasureSpec,
                getPaddingLeft() + getPaddingRight() + contentParams.leftMargin + contentParams.rightMargin,
                contentParams.width), MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A taller or shorter header changes how far it may scroll.
        if (getScrollY() > getMaxScroll()) {
            scrollTo(getScrollX(), getMaxScroll());
        }
    }

    private int getMaxScroll() {
        return mHeaderView == null ? 0 : Math.max(0, mHeaderView.getMeasuredHeight() - mMinHeaderHeight);
    }

    /** y is kept between 0 (header fully shown) and the header's height minus the min header height. */
    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, getMaxScroll())));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mShowHeaderListener != null) {
            int max = getMaxScroll();
            mShowHeaderListener.headerShow(t < max, t, Math.max(1, max));
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (direction < 0) {
            return getScrollY() > 0 || canContentScroll(direction);
        }
        return getScrollY() < getMaxScroll() || canContentScroll(direction);
    }

    private boolean canContentScroll(int direction) {
        View target = findScrollableView(mContentView);
        return target != null && target.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                mDragging = false;
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(ev.getX() - mDownX)) {
                    boolean collapse = dy < 0 && getScrollY() < getMaxScroll();
                    boolean expand = dy > 0 && getScrollY() > 0 && !canContentScroll(-1);
                    if (collapse || expand) {
                        mDragging = true;
                        mLastY = ev.getY();
                        trackVelocity(ev);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(ev.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                if (mDragging) {
                    scrollBy(0, (int) (mLastY - ev.getY()));
                    mLastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging && mVelocityTracker != null) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    int velocity = (int) mVelocityTracker.getYVelocity();
                    if (Math.abs(velocity) > mMinFlingVelocity) {
                        mScroller.fling(0, getScrollY(), 0, -velocity, 0, 0, 0, getMaxScroll());
                        postInvalidateOnAnimation();
                    }
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mVelocityTracker != null) {
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    private void trackVelocity(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
    }

    /**
     * The view that scrolls the visible content: the first RecyclerView, AbsListView, ScrollView or WebView
     * found in view (for a ViewPager, in its current page); null when there is none.
     */
    static View findScrollableView(View view) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                if (page.getLeft() <= pager.getScrollX() && pager.getScrollX() < page.getRight()) {
                    return findScrollableView(page);
                }
            }
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollableView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public interface ShowHeaderListener {
        /**
         * show: the header is not fully collapsed; alreadyScrolled: how far it has collapsed (px);
         * headerTotal: how far it can collapse (at least 1).
         */
        void headerShow(boolean show, int alreadyScrolled, int headerTotal);
    }
}
