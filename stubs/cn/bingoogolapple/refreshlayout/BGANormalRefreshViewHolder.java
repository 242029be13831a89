/*
 * Stand-in for bga-refreshlayout's cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder, written from the
 * project's callers: a header built in code with an arrow (pointing down, up once releasing refreshes), a
 * spinner while refreshing and a status text.
 */
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class BGANormalRefreshViewHolder extends BGARefreshViewHolder {

    /**
     * These texts are fixed here, while the library's normal holder lets callers change them
     * through setPullDownRefreshText, setReleaseRefreshText and setRefreshingText.
     */
    private static final String PULL_DOWN_TEXT = "下拉刷新";
    private static final String RELEASE_REFRESH_TEXT = "释放更新";
    private static final String REFRESHING_TEXT = "加载中...";

    private LinearLayout mRefreshHeaderView;
    private TextView mArrowView;
    private ProgressBar mProgressBar;
    private TextView mStatusView;

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    @Override
    public View getRefreshHeaderView() {
        if (mRefreshHeaderView == null) {
            mRefreshHeaderView = new LinearLayout(mContext);
            mRefreshHeaderView.setOrientation(LinearLayout.HORIZONTAL);
            mRefreshHeaderView.setGravity(Gravity.CENTER);
            mRefreshHeaderView.setMinimumHeight(dp(60));

            mArrowView = new TextView(mContext);
            mArrowView.setText("↓");
            mArrowView.setTextColor(Color.GRAY);
            mArrowView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            mRefreshHeaderView.addView(mArrowView);

            mProgressBar = new ProgressBar(mContext);
            mProgressBar.setVisibility(View.GONE);
            mRefreshHeaderView.addView(mProgressBar, new LinearLayout.LayoutParams(dp(24), dp(24)));

            mStatusView = new TextView(mContext);
            mStatusView.setTextColor(Color.GRAY);
            mStatusView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mStatusView.setPadding(dp(8), 0, 0, 0);
            mStatusView.setText(PULL_DOWN_TEXT);
            mRefreshHeaderView.addView(mStatusView);
        }
        return mRefreshHeaderView;
    }

    @Override
    public void changeToIdle() {
        showState("↓", false, PULL_DOWN_TEXT);
    }

    @Override
    public void changeToPullDown() {
        showState("↓", false, PULL_DOWN_TEXT);
    }

    @Override
    public void changeToReleaseRefresh() {
        // This stub only swaps the arrow character, while the library's normal holder rotates an
        // arrow image with an animation and spins an image while refreshing.
        showState("↑", false, RELEASE_REFRESH_TEXT);
    }

    @Override
    public void changeToRefreshing() {
        showState(null, true, REFRESHING_TEXT);
    }

    private void showState(String arrow, boolean refreshing, String status) {
        getRefreshHeaderView();
        mArrowView.setVisibility(arrow == null ? View.GONE : View.VISIBLE);
        if (arrow != null) {
            mArrowView.setText(arrow);
        }
        mProgressBar.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        mStatusView.setText(status);
    }
}
