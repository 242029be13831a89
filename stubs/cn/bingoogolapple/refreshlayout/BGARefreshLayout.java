/*
 * Stand-in for bga-refreshlayout's cn.bingoogolapple.refreshlayout.BGARefreshLayout (the served jar lacks
 * setHeaderChangeListener and its resources), written from the project's callers. It holds exactly one
 * content child, with the view holder's header above it and its load-more footer below it.
 * Pull-down refresh: dragging down while the content is at its top reveals the header; released past the
 * header's height it refreshes (delegate.onBGARefreshLayoutBeginRefreshing) until endRefreshing, otherwise
 * it hides again. Every change of the header's visible height goes to the BGARefreshHeaderChangeListener.
 * Load more: when a RecyclerView or ScrollView of the content scrolls down to its end, or on
 * beginLoadingMore, the delegate is asked (onBGARefreshLayoutBeginLoadingMore) and, if it agrees, the footer
 * shows until endLoadingMore.
 */
package cn.bingoogolapple.refreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class BGARefreshLayout extends LinearLayout {

    private enum RefreshStatus {
        IDLE, PULL_DOWN, RELEASE_REFRESH, REFRESHING
    }

    /** Finger travel per pixel of header revealed. */
    private static final float PULL_RATIO = 1.8f;

    private BGARefreshViewHolder mRefreshViewHolder;
    private BGARefreshLayoutDelegate mDelegate;
    private BGARefreshHeaderChangeListener mHeaderChangeListener;
    // A LinearLayout, not a FrameLayout: FrameLayout treats a negative top padding as 0, so the header would show.
    private LinearLayout mHeaderWrapper;
    private int mHeaderHeight;
    private int mHeaderPaddingTop;
    private int mReportedHeaderHeight = -1;
    private View mContentView;
    private View mFooterView;
    private boolean mPullDownRefreshEnable = true;
    private RefreshStatus mStatus = RefreshStatus.IDLE;
    private boolean mIsLoadingMore;
    private ValueAnimator mHeaderAnimator;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mPulling;
    private float mPullStartY;

    private final Set<View> mWatchedViews = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());
    private final RecyclerView.OnScrollListener mRecyclerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0) {
                onContentScrolledDown(recyclerView);
            }
        }
    };

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() != 1) {
            throw new IllegalStateException("BGARefreshLayout must have exactly one child");
        }
        mContentView = getChildAt(0);
        mContentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void setHeaderChangeListener(BGARefreshHeaderChangeListener headerChangeListener) {
        mHeaderChangeListener = headerChangeListener;
    }

    public void setPullDownRefreshEnable(boolean pullDownRefreshEnable) {
        mPullDownRefreshEnable = pullDownRefreshEnable;
    }

    /** Puts the holder's header above the content (hidden) and its footer below it (gone until loading). */
    public void setRefreshViewHolder(BGARefreshViewHolder refreshViewHolder) {
        if (mHeaderWrapper != null) {
            removeView(mHeaderWrapper);
        }
        if (mFooterView != null) {
            removeView(mFooterView);
        }
        mRefreshViewHolder = refreshViewHolder;
        View header = refreshViewHolder.getRefreshHeaderView();
        mHeaderWrapper = new LinearLayout(getContext());
        mHeaderWrapper.addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        header.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mHeaderHeight = header.getMeasuredHeight();
        addView(mHeaderWrapper, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setHeaderPaddingTop(-mHeaderHeight);
        refreshViewHolder.changeToIdle();

        mFooterView = refreshViewHolder.getLoadMoreFooterView();
        if (mFooterView != null) {
            if (mFooterView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mFooterView.getParent()).removeView(mFooterView);
            }
            mFooterView.setVisibility(GONE);
            addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    // ---------------------------------------------------------------- pull-down refresh

    /** Shows the header as refreshing and tells the delegate. */
    public void beginRefreshing() {
        if (mRefreshViewHolder == null || mStatus == RefreshStatus.REFRESHING) {
            return;
        }
        changeToRefreshing();
    }

    public void endRefreshing() {
        if (mStatus == RefreshStatus.REFRESHING) {
            mStatus = RefreshStatus.IDLE;
            mRefreshViewHolder.changeToIdle();
            animateHeaderTo(-mHeaderHeight);
        }
    }

    private void changeToRefreshing() {
        mStatus = RefreshStatus.REFRESHING;
        mRefreshViewHolder.changeToRefreshing();
        animateHeaderTo(0);
        if (mDelegate != null) {
            mDelegate.onBGARefreshLayoutBeginRefreshing(this);
        }
    }

    private boolean canPullDown() {
        return mPullDownRefreshEnable && mRefreshViewHolder != null && mContentView != null
                && mStatus != RefreshStatus.REFRESHING && !mIsLoadingMore && !mContentView.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mPulling && startsPull(ev)) {
                    mPulling = true;
                    mPullStartY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPulling = false;
                break;
        }
        return mPulling;
    }

    private boolean startsPull(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        return dy > mTouchSlop && dy > Math.abs(ev.getX() - mDownX) && canPullDown();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mPulling = false;
                return canPullDown();
            case MotionEvent.ACTION_MOVE:
                if (!mPulling && startsPull(ev)) {
                    mPulling = true;
                    mPullStartY = ev.getY();
                }
                if (mPulling) {
                    int revealed = (int) Math.max(0, (ev.getY() - mPullStartY) / PULL_RATIO);
                    setHeaderPaddingTop(Math.min(revealed - mHeaderHeight, mHeaderHeight));
                    RefreshStatus status = revealed >= mHeaderHeight ? RefreshStatus.RELEASE_REFRESH : RefreshStatus.PULL_DOWN;
                    if (status != mStatus) {
                        mStatus = status;
                        if (status == RefreshStatus.RELEASE_REFRESH) {
                            mRefreshViewHolder.changeToReleaseRefresh();
                        } else {
                            mRefreshViewHolder.changeToPullDown();
                        }
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    if (mStatus == RefreshStatus.RELEASE_REFRESH && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        changeToRefreshing();
                    } else {
                        mStatus = RefreshStatus.IDLE;
                        mRefreshViewHolder.changeToIdle();
                        animateHeaderTo(-mHeaderHeight);
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void animateHeaderTo(int paddingTop) {
        if (mHeaderAnimator != null) {
            mHeaderAnimator.cancel();
        }
        mHeaderAnimator = ValueAnimator.ofInt(mHeaderPaddingTop, paddingTop);
        mHeaderAnimator.setDuration(200);
        mHeaderAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderPaddingTop((Integer) animation.getAnimatedValue());
            }
        });
        mHeaderAnimator.start();
    }

    /** Moves the header and reports its new visible height before the layout pass that follows. */
    private void setHeaderPaddingTop(int paddingTop) {
        mHeaderPaddingTop = paddingTop;
        int visible = Math.max(0, paddingTop + mHeaderHeight);
        if (mHeaderChangeListener != null && visible != mReportedHeaderHeight) {
            mReportedHeaderHeight = visible;
            mHeaderChangeListener.onRefreshChanged(visible);
        }
        mHeaderWrapper.setPadding(0, paddingTop, 0, 0);
    }

    // ---------------------------------------------------------------- load more

    /** Asks the delegate to load more; if it agrees, shows the footer until endLoadingMore. */
    public void beginLoadingMore() {
        if (mIsLoadingMore || mFooterView == null || mDelegate == null || mStatus == RefreshStatus.REFRESHING) {
            return;
        }
        if (mDelegate.onBGARefreshLayoutBeginLoadingMore(this)) {
            mIsLoadingMore = true;
            mFooterView.setVisibility(VISIBLE);
        }
    }

    public void endLoadingMore() {
        mIsLoadingMore = false;
        if (mFooterView != null) {
            mFooterView.setVisibility(GONE);
        }
    }

    public boolean isLoadingMore() {
        return mIsLoadingMore;
    }

    private void onContentScrolledDown(View scrolled) {
        if (!scrolled.canScrollVertically(1)) {
            beginLoadingMore();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Pages and lists may be added to the content later, so they are looked for on every layout.
        watchScrollingViews(mContentView);
    }

    /**
     * This stub watches only RecyclerViews, and ScrollViews only from API 23, where
     * View.setOnScrollChangeListener first exists, so nothing else starts loading more by
     * scrolling, while the library's layout also loads more from an AbsListView's scroll listener.
     */
    private void watchScrollingViews(View view) {
        if (view == null) {
            return;
        }
        if (view instanceof RecyclerView) {
            if (mWatchedViews.add(view)) {
                ((RecyclerView) view).addOnScrollListener(mRecyclerScrollListener);
            }
            return;
        }
        if (view instanceof ScrollView) {
            if (Build.VERSION.SDK_INT >= 23 && mWatchedViews.add(view)) {
                view.setOnScrollChangeListener(new OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        if (scrollY > oldScrollY) {
                            onContentScrolledDown(v);
                        }
                    }
                });
            }
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watchScrollingViews(group.getChildAt(i));
            }
        }
    }

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** True when more is being loaded (the footer then shows until endLoadingMore). */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    public interface BGARefreshHeaderChangeListener {
        /** height: the visible height of the pull-down header in px (0 when hidden). */
        void onRefreshChanged(int height);
    }
}
