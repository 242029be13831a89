/*
 * Shows the signed-in user's points and a paged list of their points log, with its own
 * status-bar-padded toolbar in place of the base one. Requests go out through IntegralManager and
 * replies arrive as IntegralMessage events on the main thread. The scroll listener, the refresh
 * layout callbacks and the reply handler share page, startLoadMore and LoadMoreAble. Crossing
 * changeHeight toggles the dropped-down header and the status-bar text colour together.
 */
package com.welrarex.clotheshelper.view.activity.integral;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.RelativeLayout;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.IntegralTotalLogAdapter;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.bean.integral.IntegralLogShowBean;
import com.welrarex.clotheshelper.control.integral.IntegralManager;
import com.welrarex.clotheshelper.control.integral.IntegralMessage;
import com.welrarex.clotheshelper.databinding.ActivityMyIntegralBinding;
import com.welrarex.clotheshelper.util.ContextUtils;
import com.welrarex.clotheshelper.util.StatusBarUtil;
import com.welrarex.clotheshelper.widget.MyScrollview;
import com.welrarex.clotheshelper.widget.ScrollViewListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人积分详情界面
 */

public class MyIntegralActivity extends BaseActivity<ActivityMyIntegralBinding> implements BGARefreshLayout.BGARefreshLayoutDelegate {

    private IntegralManager integralManager;

    private IntegralTotalLogAdapter adapter;

    private int screenWidth;
    /**
     * Scroll offset in pixels at which the header and the status-bar text colour switch; computed
     * in initView().
     */
    private int changeHeight;
    /**
     * loadMoreHeight is a prefetch look-ahead of 1.5 screens; showHeight is the full screen
     * height, since no base toolbar is shown here.
     */
    private float loadMoreHeight;
    private float showHeight;

    private Handler scrollHandler;

    @Override
    public int getContentLayout() {
        return R.layout.activity_my_integral;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        initManager();
        initView();
        // refresh() runs after initView() because its reply uses the adapter created there; unlike
        // the shop screen, nothing reloads on resume.
        refresh();
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    private void initManager() {
        integralManager = new IntegralManager();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (scrollHandler != null) {
            scrollHandler.removeCallbacksAndMessages(null);
            scrollHandler = null;
        }
        super.onDestroy();
    }

    private boolean isScroll = false;

    private int scrollLastY = 0;
    //滑动时加载到的数据先存着，等滑动结束再加入
    private List<IntegralLogShowBean> integralGoodListNeedLoad = null;

    //加载更多时的页码，配合LoadMoreAble和startLoadMore更新，
    // 加载失败时page回退，使页码与当前加载进度一致
    // LoadMoreAble只有在下拉刷新成功后才会重新设为true
    private int page = 1;
    //开始加载更多请求时start=true，请求结束设为false，用标志位进行加载
    private boolean startLoadMore = false;
    //加载更多是否可用。加载失败时设为false，下拉刷新成功后设为true
    private boolean LoadMoreAble = true;

    /**
     * Only this screen's refresh and load-more codes are acted on. A successful refresh is what
     * turns LoadMoreAble back on after refresh() cleared it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntegralMessage message) {
        switch (message.getEventType()) {
            case 104://下拉刷新
                bindingView.refresh.endRefreshing();
                if (message.isSuccessful()) {
                    page = 1;//下拉刷新记录重新记录
                    LoadMoreAble = true;
                    adapter.refreshDatas((List<IntegralLogShowBean>) message.getData());
                } else {
                    // On failure the list is emptied and LoadMoreAble stays false, so paging stays
                    // off until a later refresh succeeds.
                    adapter.clear();
                }
                break;
            case 105://加载更多
                bindingView.refresh.endLoadingMore();
                if (startLoadMore) {//有加载更多请求时，进行反馈，否则无效
                    if (message.isSuccessful()) {
                            // Pages are appended at once, even mid-scroll.
                            adapter.add((List<IntegralLogShowBean>) message.getData());
                            startLoadMore = false;
                    } else {
                        // Example: a failed request for page 3 puts page back to 2.
                        page--;//加载失败还原页码
                        LoadMoreAble = false;
                        startLoadMore = false;
                    }
                }
                break;
        }
    }

    private void initView() {
        bindingView.setUserInfo(AccountBean.getIntance());
        bindingView.setDropDowned(false);
        StatusBarUtil.setStatusTextColor(false, this);

        int statusHeight = StatusBarUtil.getStatusBarHeight(this);
        screenWidth = ContextUtils.getSreenWidth(this);
        //设置组件高度，padding等
        bindingView.toolBar.setPadding(0, statusHeight, 0, 0);
        RelativeLayout.LayoutParams toolbarParams = (RelativeLayout.LayoutParams) bindingView.toolBar.getLayoutParams();
        toolbarParams.height = (int) (statusHeight + getResources().getDimension(R.dimen.toolbar_height));
        bindingView.toolBar.setLayoutParams(toolbarParams);
        //判断条件
        changeHeight = (int) (screenWidth * 0.5067 - toolbarParams.height);
        loadMoreHeight = ContextUtils.getSreenHeight(this) * 1.5f;
        showHeight=ContextUtils.getSreenHeight(this);

        bindingView.refresh.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        refreshViewHolder.setLoadingMoreText("");
        refreshViewHolder.setLoadMoreBackgroundColorRes(R.color.bg_whited);
        bindingView.refresh.setRefreshViewHolder(refreshViewHolder);
        bindingView.refresh.setHeaderChangeListener(new BGARefreshLayout.BGARefreshHeaderChangeListener() {
            @Override
            public void onRefreshChanged(int height) {
                //因为刷新组件有高度所以这里动态设置toolbar的位置，使它在刷新组件之后
                RelativeLayout.LayoutParams toolbarParams = (RelativeLayout.LayoutParams) bindingView.toolBar.getLayoutParams();
                // The toolbar's top margin follows the pull-to-refresh header's reported height,
                // so the toolbar sits below the header while it is pulled.
                toolbarParams.setMargins(0, height, 0, 0);
            }
        });
        // Uses the same stop detection as the shop screen: the check runs 50 ms after the last
        // scroll event and clears isScroll only if the position hasn't moved.
        scrollHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (isScroll && scrollLastY == bindingView.scroll.getScrollY()) {
                    //记录清零
                    scrollLastY = 0;
                    isScroll = false;
                    if (integralGoodListNeedLoad != null) {
                        bindingView.refresh.endLoadingMore();
                        adapter.add(integralGoodListNeedLoad);
                        integralGoodListNeedLoad = null;
                        startLoadMore = false;
                    }
                }
            }
        };

        adapter = new IntegralTotalLogAdapter(this);
        bindingView.list.setAdapter(adapter);
        //绑定布局
        bindingView.list.setLayoutManager(new LinearLayoutManager(this));
        //防止闪烁
        ((SimpleItemAnimator) bindingView.list.getItemAnimator()).setSupportsChangeAnimations(false);

        bindingView.scroll.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollview scrollView, int x, int y, int oldx, int oldy) {
                //scrollview滑动时的位置记录，配合handler实现某个点判断为滑动停止的效果
                if (isScroll) {//滑动时记录y值
                    scrollLastY = y;
                    scrollHandler.removeCallbacksAndMessages(null);
                } else {//未滑动则设置开始滑动状态
                    isScroll = true;
                    scrollLastY = y;
                }
                //利用handler设置个时间差，如果时间差内没有刷新handler的消息内容
                //则判断为滑动停止
                scrollHandler.sendEmptyMessageDelayed(0, 50);
                // The status-bar text colour flips together with the header state; on an event
                // that flips them, the paging checks are skipped.
                if (y > oldy && y > changeHeight && !bindingView.getDropDowned()) {
                    bindingView.setDropDowned(true);
                    StatusBarUtil.setStatusTextColor(true, MyIntegralActivity.this);
                } else if (y < oldy && y < changeHeight && bindingView.getDropDowned()) {
                    bindingView.setDropDowned(false);
                    StatusBarUtil.setStatusTextColor(false, MyIntegralActivity.this);
                } else {
                    //判断是否需要预加载
                    if (bindingView.list.getBottom() - y - loadMoreHeight < 0 && adapter != null && adapter.getItemCount() != 0) {
                        loadMore();
                    }
                    //判断是否需要显示加载更多
                    if (bindingView.list.getBottom() <= y+showHeight && startLoadMore && LoadMoreAble && !bindingView.refresh.isLoadingMore()) {
                        bindingView.refresh.beginLoadingMore();
                    }
                }
            }
        });
    }

    private void refresh() {
        integralManager.getToatalLogRefresh();
        // Clearing this flag makes any in-flight load-more reply be ignored, and no new page is
        // asked for until this refresh succeeds.
        startLoadMore = false;
        LoadMoreAble = false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout that no load-more started, which also holds
        // between refresh() and its successful reply.
        if (LoadMoreAble) {
            loadMore();
            return true;
        }
        return false;
    }

    /**
     * page moves forward before the request so that a failed reply can step it back; startLoadMore
     * blocks a second request while one is marked in flight.
     */
    private void loadMore() {
        if (LoadMoreAble && !startLoadMore) {
            page++;
            startLoadMore = true;
            integralManager.getToatalLogLoadmore(page);
        }
    }

    public void backTop(View view) {
        if (clickAble) {
            bindingView.scroll.smoothScrollTo(0, 0);
            preventRepeatClick();
        }
    }

    /**
     * Passes through the same clickAble gate as the other buttons before calling the base class's
     * back().
     */
    public void back(View view) {
        if (clickAble){
            back();
            preventRepeatClick();
        }
    }
}
