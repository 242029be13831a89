/*
 * Stand-in for bga-refreshlayout's cn.bingoogolapple.refreshlayout.BGARefreshViewHolder (the served jar lacks
 * members the project calls and its resources), written from the project's callers: supplies
 * BGARefreshLayout's pull-down header (a subclass builds it) and load-more footer (a spinner and the
 * loading-more text, on the load-more background colour), and follows the refresh states.
 */
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class BGARefreshViewHolder {

    protected final Context mContext;
    private final boolean mIsLoadingMoreEnabled;
    private String mLoadingMoreText = "加载中...";
    private int mLoadMoreBackgroundColorRes = -1;
    private View mLoadMoreFooterView;

    public BGARefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mContext = context;
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    public void setLoadingMoreText(String loadingMoreText) {
        mLoadingMoreText = loadingMoreText;
    }

    public void setLoadMoreBackgroundColorRes(int loadMoreBackgroundColorRes) {
        mLoadMoreBackgroundColorRes = loadMoreBackgroundColorRes;
        if (mLoadMoreFooterView != null) {
            mLoadMoreFooterView.setBackgroundColor(ContextCompat.getColor(mContext, loadMoreBackgroundColorRes));
        }
    }

    public boolean isLoadingMoreEnabled() {
        return mIsLoadingMoreEnabled;
    }

    /** The footer shown below the content while loading more; null when loading more is disabled. */
    public View getLoadMoreFooterView() {
        if (!mIsLoadingMoreEnabled) {
            return null;
        }
        if (mLoadMoreFooterView == null) {
            LinearLayout footer = new LinearLayout(mContext);
            footer.setOrientation(LinearLayout.HORIZONTAL);
            footer.setGravity(Gravity.CENTER);
            footer.setMinimumHeight(dp(50));
            ProgressBar progressBar = new ProgressBar(mContext);
            footer.addView(progressBar, new LinearLayout.LayoutParams(dp(24), dp(24)));
            if (mLoadingMoreText != null && mLoadingMoreText.length() > 0) {
                TextView text = new TextView(mContext);
                text.setText(mLoadingMoreText);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                text.setPadding(dp(8), 0, 0, 0);
                footer.addView(text);
            }
            if (mLoadMoreBackgroundColorRes != -1) {
                footer.setBackgroundColor(ContextCompat.getColor(mContext, mLoadMoreBackgroundColorRes));
            }
            footer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            mLoadMoreFooterView = footer;
        }
        return mLoadMoreFooterView;
    }

    /** The pull-down header, built once. */
    public abstract View getRefreshHeaderView();

    /** Header hidden, nothing happening. */
    public abstract void changeToIdle();

    /** Pulled down less than the header's height: releasing cancels. */
    public abstract void changeToPullDown();

    /** Pulled down at least the header's height: releasing refreshes. */
    public abstract void changeToReleaseRefresh();

    public abstract void changeToRefreshing();

    protected int dp(int value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
