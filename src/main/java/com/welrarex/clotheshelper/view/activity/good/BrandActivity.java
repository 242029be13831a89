/*
 * Shows a pull-to-refresh list of brands and opens the goods list for whichever brand is tapped.
 * bindView creates the GoodManager and registers on EventBus before building the views and sending
 * the first request, so the reply can reach this activity. refresh only asks GoodManager for the
 * brand list; the result comes back later as a GoodMessage on the main thread, where it replaces
 * or clears the adapter data and stops the refresh spinner. A scroll listener sets the binding's
 * dropDowned flag once the list has moved past its first rows, and backTop jumps back to the top.
 */
package com.welrarex.clotheshelper.view.activity.good;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.BrandAdapter;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.BrandShowBean;
import com.welrarex.clotheshelper.control.good.GoodManager;
import com.welrarex.clotheshelper.control.good.GoodMessage;
import com.welrarex.clotheshelper.databinding.ActivityBrandBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 品牌列表活动
 */
public class BrandActivity extends BaseActivity<ActivityBrandBinding> implements BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Created in initManager and used by refresh, so initManager has to run before the first
     * refresh.
     */
    private GoodManager goodManager;
    private BrandAdapter brandAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_brand;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.ic_back, getResources().getString(R.string.home_entry_brand), -1);

        initManager();
        initView();
        refresh();
    }

    private void initManager() {
        goodManager = new GoodManager();
        // Paired with the unregister in onDestroy; without it the GoodMessage handler below is
        // never called.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching an activity that is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodMessage message) {
        // Only event type 108 is handled; every other GoodMessage type falls through the switch
        // and is ignored.
        switch (message.getEventType()) {
            case 108:
                // Called on both success and failure, so the pull-down spinner also stops when the
                // request fails.
                bindingView.refresh.endRefreshing();
                if (message.isSuccessful()) {
                    // Unchecked cast: on success the message data must be a List of BrandShowBean,
                    // or this throws ClassCastException.
                    brandAdapter.refreshDatas((List<BrandShowBean>) message.getData());
                } else {
                    // On failure the list is emptied rather than left showing data from an earlier
                    // load.
                    brandAdapter.clear();
                }
                break;
        }
    }

    private void initView() {
        // Starts false to match the list's initial position at the top.
        bindingView.setDropDowned(false);
        //刷新
        bindingView.refresh.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        // 设置下拉刷新和上拉加载更多的风格
        bindingView.refresh.setRefreshViewHolder(refreshViewHolder);

        //品牌
        brandAdapter = new BrandAdapter(this);
        brandAdapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View view, int position, Object data) {
                if (clickAble) {
                    BrandShowBean brand = (BrandShowBean) data;
                    Intent intent = new Intent(BrandActivity.this, GoodListActivity.class);
                    intent.putExtra("brand", brand.getId());
                    intent.putExtra("title", brand.getBrandName());
                    startActivity(intent);
                    preventRepeatClick(); //防止重复点击
                }
            }
        });
        bindingView.list.setAdapter(brandAdapter);
        bindingView.list.setNestedScrollingEnabled(false);
        bindingView.list.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) bindingView.list.getItemAnimator()).setSupportsChangeAnimations(false);


        bindingView.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    // For example, once the first visible row is position 5 (the sixth brand) the
                    // flag turns on, and back at position 4 or lower it turns off. The inner
                    // checks only write the flag when it actually changes.
                    if (linearManager.findFirstVisibleItemPosition() > 4) {
                        if (!bindingView.getDropDowned())
                            bindingView.setDropDowned(true);
                    } else {
                        if (bindingView.getDropDowned())
                            bindingView.setDropDowned(false);
                    }
                }
            }
        });
    }


    //更新界面数据
    private void refresh() {
        // Only sends the request; the screen is updated later in onEventMainThread.
        goodManager.getBrandList();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-down gesture reloads the whole brand list through the same request as the first
        // load.
        refresh();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that no load-more is running, so this list has no
        // paging.
        return false;
    }

    //返回顶部
    public void backTop(View view) {
        if (clickAble) {
            // Jumps without animation; the scroll listener then clears dropDowned because the
            // first visible position drops to 0.
            bindingView.list.scrollToPosition(0);
            preventRepeatClick();
        }
    }
}
