/*
 * Shows the user's collected goods in a two-column grid with pull-to-refresh, paging and an edit
 * mode for removing items. GoodManager does all loading and cancelling, and its results come back
 * as GoodMessage events on the main thread that update the adapter. Paging state lives in page,
 * loadMoreAble and startLoadMore. startLoadMore blocks a second load-more or cancel while one
 * reply is pending. The title's right button switches the adapter between collect type 1, where
 * tapping a good opens its detail, and type 2.
 */
package com.welrarex.clotheshelper.view.activity.good;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.CollectAdapter;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.GoodListShowBean;
import com.welrarex.clotheshelper.control.good.GoodManager;
import com.welrarex.clotheshelper.control.good.GoodMessage;
import com.welrarex.clotheshelper.databinding.ActivityCollectBinding;
import com.welrarex.clotheshelper.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectActivity extends BaseActivity<ActivityCollectBinding> implements BGARefreshLayout.BGARefreshLayoutDelegate {
    private GoodManager goodManager;
    private CollectAdapter adapter;

    /**
     * True while a load-more or cancel request is pending. The case 104 and 127 handlers clear it
     * when the reply arrives.
     */
    private boolean startLoadMore = false;
    /**
     * Turns false after a failed page or when a cancel brings no replacement item. Only a
     * successful refresh turns it back on.
     */
    private boolean loadMoreAble = true;
    /**
     * Last page requested. A refresh resets it to 1.
     */
    private int page = 1;

    @Override
    public int getContentLayout() {
        return R.layout.activity_collect;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleContent(R.drawable.ic_back, getResources().getString(R.string.title_collect), getResources().getString(R.string.edit));

        initManager();
        initView();
        // The first load uses the same call as pull-to-refresh. Registration in initManager has
        // already happened so the reply is received.
        goodManager.getCollectRefresh();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initManager() {
        goodManager = new GoodManager();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodMessage event) {
        switch (event.getEventType()) {
            // collect list refreshed
            case 103:
                // The refresh spinner stops whether or not the load succeeded.
                bindingView.refresh.endRefreshing();
                if (event.isSuccessful()) {
                    // Success restarts paging from page 1. A failure empties the list instead of
                    // keeping stale items.
                    page = 1;
                    loadMoreAble = true;
                    adapter.refreshDatas((List<GoodListShowBean>) event.getData());
                } else adapter.clear();
                break;
            // next page of the collect list
            case 104:
                bindingView.refresh.endLoadingMore();
                if (event.isSuccessful()) {
                    adapter.add((List<GoodListShowBean>) event.getData());
                    startLoadMore = false;
                } else {
                    // The failed page is undone: if page 3 fails, page returns to 2, so a later
                    // request asks for 3 again. Paging stays off until the next refresh.
                    page--;
                    loadMoreAble = false;
                    startLoadMore = false;
                }
                break;
            // collect cancelled, data holds the item that fills the gap
            case 127:
                if (event.isSuccessful()) {
                    // Removes the cancelled good, identified by a bean built from the event's id.
                    adapter.delete(new GoodListShowBean(event.getId()));
                    // Non-null data is a replacement item appended at the end, which keeps the
                    // list filled. Null means nothing more to fetch, so paging stops.
                    if (event.getData() != null) {
                        adapter.add((GoodListShowBean) event.getData());
                        startLoadMore = false;
                    } else {
                        loadMoreAble = false;
                        startLoadMore = false;
                    }
                } else {
                    startLoadMore = false;
                    ToastUtils.showToast(event.getErrorMsg());
                }
                break;
        }
    }

    private void initView() {
        bindingView.setDropDowned(false);
        bindingView.refresh.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        refreshViewHolder.setLoadingMoreText("");
        bindingView.refresh.setRefreshViewHolder(refreshViewHolder);

        adapter = new CollectAdapter(this);
        bindingView.list.setAdapter(adapter);
        bindingView.list.setLayoutManager(new GridLayoutManager(this, 2));
        adapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View view, int position, Object data) {
                if (clickAble) {
                    GoodListShowBean good = (GoodListShowBean) data;
                    switch (view.getId()) {
                        case R.id.close:
                            // startLoadMore is set before the cancel request. This blocks
                            // load-more and further cancels until the case 127 reply clears it.
                            // The current item count is sent along with the id.
                            if (!startLoadMore) {
                                startLoadMore = true;
                                goodManager.cancelCollect(good.getId(), adapter.getItemCount());
                            }
                            break;
                        case R.id.good:
                            // Opens detail only in collect type 1 and when the tapped item is a
                            // non-null good.
                            if (adapter.getCollectType() == 1 && good != null) {
                                Intent intent = new Intent(CollectActivity.this, GoodDetailActivity.class);
                                intent.putExtra("data", good.getId());
                                startActivity(intent);
                            }
                            break;
                    }
                    preventRepeatClick();
                }
            }
        });
        bindingView.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // GridLayoutManager extends LinearLayoutManager, so this check passes for the grid
                // set in initView.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    int firstItemPosition = linearManager.findFirstVisibleItemPosition();
                    // Sets the binding flag once the first item has scrolled off the top. It is
                    // changed only when it differs, which avoids redundant binding updates on
                    // every scroll step.
                    if (firstItemPosition > 0) {
                        if (!bindingView.getDropDowned())
                            bindingView.setDropDowned(true);
                    } else {
                        if (bindingView.getDropDowned())
                            bindingView.setDropDowned(false);
                    }

                    int lastItemPosition = linearManager.findLastCompletelyVisibleItemPosition();
                    // Prefetches when fewer than 7 positions remain past the last fully visible
                    // item. With 20 items, position 13 gives 20 < 20, so nothing loads, while
                    // position 14 gives 20 < 21, so loading starts.
                    if (adapter != null && adapter.getItemCount() > 0 && adapter.getItemCount() < lastItemPosition + 7) {
                        loadMore();
                    }
                }
            }
        });
        ((SimpleItemAnimator) bindingView.list.getItemAnimator()).setSupportsChangeAnimations(false);
        bindingView.list.getItemAnimator().setChangeDuration(0);
    }

    private void refresh() {
        goodManager.getCollectRefresh();
    }

    private void loadMore() {
        if (loadMoreAble && !startLoadMore) {
            // page is raised before the request. A failed reply (case 104) lowers it again.
            page++;
            startLoadMore = true;
            goodManager.getCollectLoadMore(page);
        }
    }

    @Override
    protected void onRightClick(View v) {
        super.onRightClick(v);
        // Each tap flips the collect type and swaps the right title text between edit and
        // complete.
        if (clickAble) {
            if (adapter != null) {
                if (adapter.getCollectType() == 1) {
                    adapter.setCollectType(2);
                    setTitleContent(R.drawable.ic_back, getResources().getString(R.string.title_collect), getResources().getString(R.string.complete));
                } else {
                    adapter.setCollectType(1);
                    setTitleContent(R.drawable.ic_back, getResources().getString(R.string.title_collect), getResources().getString(R.string.edit));
                }
            }
            preventRepeatClick();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning true lets the layout show its loading-more state. Returning false means
        // nothing will load, because paging is off or a request is still pending.
        if (loadMoreAble && !startLoadMore) {
            loadMore();
            return true;
        } else return false;
    }

    public void backTop(View view) {
        if (clickAble) {
            // Scrolls the grid back to the first item. The first-position check in onScrolled then
            // clears the flag.
            bindingView.list.smoothScrollToPosition(0);
            preventRepeatClick();
        }
    }
}
