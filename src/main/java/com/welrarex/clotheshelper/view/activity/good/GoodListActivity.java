/*
 * Shows goods in a two-column grid with pull-to-refresh and paged loading, filtered by the type,
 * brand, style and search text from the intent. Requests go through GoodManager, and replies come
 * back as GoodMessage events: 113 for a refresh and 114 for a further page. Each reply is accepted
 * only if it carries the current SIGN. page, startLoadMore and loadMoreAble together allow one
 * page request at a time and restart numbering at 1 after each successful refresh. They also stop
 * paging after a failed page until the next successful refresh.
 */
package com.welrarex.clotheshelper.view.activity.good;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.GoodListAdapter;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.GoodListShowBean;
import com.welrarex.clotheshelper.control.good.GoodManager;
import com.welrarex.clotheshelper.control.good.GoodMessage;
import com.welrarex.clotheshelper.databinding.ActivityGoodListBinding;
import com.welrarex.clotheshelper.util.Validation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodListActivity extends BaseActivity<ActivityGoodListBinding> implements BGARefreshLayout.BGARefreshLayoutDelegate {
    private String SIGN;
    private GoodListAdapter adapter;
    private GoodManager goodManager;

    private String typeId, title, searchContent;
    /**
     * Each list holds zero or one id, taken from the "brand" and "style" extras.
     */
    private List<String> brandIds, styleIds;

    /**
     * startLoadMore is true while a page request is pending, loadMoreAble turns false after a
     * failed page, and page is the last page number requested.
     */
    private boolean startLoadMore = false;
    private boolean loadMoreAble = true;
    private int page = 1;

    @Override
    public int getContentLayout() {
        return R.layout.activity_good_list;
    }


    @Override
    public void bindView(Bundle savedInstanceState) {
        // The first refresh goes out only after initManager and initView, because its reply needs
        // the bus registration and the adapter.
        if (initData()) {
            setTitleImg(R.drawable.ic_back, title, -1);
            initManager();
            initView();
            goodManager.getGoodRefresh(typeId, brandIds, styleIds, searchContent, SIGN);
        } else {
            back();
        }
    }


    private boolean initData() {
        String brandId = getIntent().getStringExtra("brand");
        String styleId = getIntent().getStringExtra("style");
        searchContent = getIntent().getStringExtra("searchContent");
        typeId = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        brandIds = new ArrayList<>();
        styleIds = new ArrayList<>();
        if (Validation.StrNotNull(brandId)) {
            brandIds.add(brandId);
        }
        if (Validation.StrNotNull(styleId)) {
            styleIds.add(styleId);
        }
        if (Validation.StrisNull(typeId)) {
            typeId = "";
        }
        if (Validation.StrisNull(title)) {
            title = "";
        }
        // The first sign uses milliseconds; later refreshes build theirs with nanoTime.
        SIGN = "list" + System.currentTimeMillis();
        return true;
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
    public void onEventMainThread(GoodMessage message) {
        switch (message.getEventType()) {
            case 113:
                if (SIGN.equals(message.getSign())) {
                    // The refresh spinner stops on either outcome. Success restarts paging at page
                    // 1 and turns it back on; failure empties the grid.
                    bindingView.refresh.endRefreshing();
                    if (message.isSuccessful()) {
                        page = 1;
                        loadMoreAble = true;
                        adapter.refreshDatas((List<GoodListShowBean>) message.getData());
                    } else {
                        adapter.clear();
                    }
                }
                break;
            case 114:
                if (SIGN.equals(message.getSign())) {
                    // A failed page is undone: if page 3 was requested and failed, page goes back
                    // to 2 and paging stays off until a refresh succeeds. Either outcome releases
                    // the guard.
                    bindingView.refresh.endLoadingMore();
                    if (message.isSuccessful()) {
                        adapter.add((List<GoodListShowBean>) message.getData());
                        startLoadMore = false;
                    } else {
                        page--;
                        loadMoreAble = false;
                        startLoadMore = false;
                    }
                }
                break;
        }
    }

    private void initView() {
        bindingView.setDropDowned(false);

        bindingView.refresh.setDelegate(this);
        BGARefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(this, true);
        viewHolder.setLoadingMoreText("");
        bindingView.refresh.setRefreshViewHolder(viewHolder);

        adapter = new GoodListAdapter(this);
        bindingView.list.setAdapter(adapter);
        bindingView.list.setLayoutManager(new GridLayoutManager(this, 2));

        adapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View view, int position, Object data) {
                if (clickAble) {
                    switch (view.getId()) {
                        case R.id.whole:
                            GoodListShowBean showBean = (GoodListShowBean) data;
                            if (showBean != null) {
                                Intent intent = new Intent(GoodListActivity.this, GoodDetailActivity.class);
                                intent.putExtra("data", showBean.getId());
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
                    int firstVisibleItemPosition = linearManager.findFirstVisibleItemPosition();
                    // dropDowned is set as soon as the first visible item is not item 0, and
                    // cleared when item 0 is back in view.
                    if (firstVisibleItemPosition > 0) {
                        if (bindingView.getDropDowned() == false) {
                            bindingView.setDropDowned(true);
                        }
                    } else {
                        if (bindingView.getDropDowned() == true) {
                            bindingView.setDropDowned(false);
                        }
                    }
                    int lastVisiblePosition = linearManager.findLastCompletelyVisibleItemPosition();
                    // A page is requested once the last fully visible position is within six of
                    // the end. With 20 items, position 14 gives 20 < 21 and triggers, while
                    // position 13 does not; loadMore itself drops repeated calls.
                    if (adapter != null && adapter.getItemCount() > 0 && adapter.getItemCount() < lastVisiblePosition + 7) {
                        loadMore();
                    }
                }
            }
        });
    }

    private void refresh() {
        // A new tag per refresh makes the replies of a load-more still pending, its end marker
        // included, fail the tag check, so the page guard is released here.
        SIGN = "list" + System.nanoTime();
        startLoadMore = false;
        bindingView.refresh.endLoadingMore();
        goodManager.getGoodRefresh(typeId, brandIds, styleIds, searchContent, SIGN);
    }

    private void loadMore() {
        // page is advanced before the request so the 114 handler can roll it back on failure. The
        // guard stops further scroll events from sending a second request for the same page.
        if (loadMoreAble && !startLoadMore) {
            page++;
            startLoadMore = true;
            goodManager.getGoodLoadMore(page, typeId, brandIds, styleIds, searchContent, SIGN);
        }
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false while paging is off tells the refresh layout there is nothing to load.
        // Returning true reports that loading has started, and the 114 handler or refresh later
        // ends it with endLoadingMore.
        if (loadMoreAble) {
            loadMore();
            return true;
        } else {
            return false;
        }
    }

    //返回顶部
    public void backTop(View view) {
        if (clickAble) {
            // Scrolls the grid back to its first item; the scroll listener then clears dropDowned.
            bindingView.list.smoothScrollToPosition(0);
            preventRepeatClick();
        }
    }
}
