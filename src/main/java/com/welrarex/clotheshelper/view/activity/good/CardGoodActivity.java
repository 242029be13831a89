/*
 * Shows gift-card goods in a two-column grid under an auto-rotating banner, with pull-to-refresh,
 * and opens a detail page when a card is tapped. refresh sends two independent requests: the goods
 * list through GoodManager and the banner pictures through SundryManager. Their replies arrive as
 * a GoodMessage and a SundryMessage, each handled on the main thread by its own overload, so the
 * grid and the banner update separately and only the goods reply stops the refresh spinner. Until
 * banner data arrives, and again if it fails, the banner holds one empty PicBean so it shows its
 * placeholder picture. Vertical scrolling of the outer scroll view, compared with a width-based
 * threshold, toggles the binding's dropDowned flag.
 */
package com.welrarex.clotheshelper.view.activity.good;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.CardGoodAdapter;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.CardGoodShowBean;
import com.welrarex.clotheshelper.bean.sundry.PicBean;
import com.welrarex.clotheshelper.control.good.GoodManager;
import com.welrarex.clotheshelper.control.good.GoodMessage;
import com.welrarex.clotheshelper.control.sundry.SundryManager;
import com.welrarex.clotheshelper.control.sundry.SundryMessage;
import com.welrarex.clotheshelper.databinding.ActivityCardGoodBinding;
import com.welrarex.clotheshelper.util.ContextUtils;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;
import com.welrarex.clotheshelper.widget.MyScrollview;
import com.welrarex.clotheshelper.widget.ScrollViewListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 礼品卡商品列表页
 */
public class CardGoodActivity extends BaseActivity<ActivityCardGoodBinding> implements BGARefreshLayout.BGARefreshLayoutDelegate {
    private SundryManager sundryManager;
    private GoodManager goodManager;
    private CardGoodAdapter adapter;
    /**
     * Scroll threshold in pixels, set in initView from the screen width and read by the scroll
     * listener.
     */
    private int changeHeight;

    @Override
    public int getContentLayout() {
        return R.layout.activity_card_good;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.ic_back, getResources().getString(R.string.home_entry_giftcard), -1);
        initManager();
        initView();
        refresh();
    }

    private void initManager() {
        goodManager = new GoodManager();
        sundryManager = new SundryManager();
        // Both handlers below depend on this registration, and onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodMessage message) {
        switch (message.getEventType()) {
            // Only goods event type 107 is handled; other GoodMessage types are ignored.
            case 107:
                // The spinner is stopped here whatever the result, and never by the banner reply,
                // so a slow banner does not keep it spinning.
                bindingView.refresh.endRefreshing();
                if (message.isSuccessful()) {
                    // Unchecked cast: on success the data must be a List of CardGoodShowBean.
                    adapter.refreshDatas((List<CardGoodShowBean>) message.getData());
                } else {
                    adapter.clear();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SundryMessage message) {
        switch (message.getEventType()) {
            // Only banner event type 106 is handled; other SundryMessage types are ignored.
            case 106:
                if (message.isSuccessful()) {
                    // setImages is followed by start so the new pictures begin rotating.
                    bindingView.banner.setImages((List<PicBean>) message.getData()).start();
                } else {
                    // On failure the banner falls back to a single empty PicBean, the same state
                    // as before the first load.
                    List<PicBean> list = new ArrayList<>();
                    list.add(new PicBean());
                    bindingView.banner.setImages(list).start();
                }
                break;
        }
    }

    private void initView() {
        bindingView.setDropDowned(false);
        // For example, on a screen 1080 pixels wide, 1080 × 0.5333 = 575.96, which the int cast
        // truncates to 575.
        changeHeight = (int) (ContextUtils.getSreenWidth(this) * 0.5333);
        //刷新
        bindingView.refresh.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        // 设置下拉刷新和上拉加载更多的风格
        bindingView.refresh.setRefreshViewHolder(refreshViewHolder);
        //轮播
        bindingView.banner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
            // Each element of the banner's image list reaches this method as path and is cast to
            // PicBean. The error and placeholder drawables are the same, so an empty bean shows
            // that picture. Slides rotate every 5000 ms.
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // 轮播
                com.welrarex.clotheshelper.util.image.ImageLoader.getGlideInstance(CardGoodActivity.this).
                        loadPicBeanImage(imageView, (PicBean) path,
                                ImageLoaderOptions.getInstance().
                                        errorImage(R.drawable.placeholder_main_banner1).
                                        placeholder(R.drawable.placeholder_main_banner1));
            }
        }).setDelayTime(5000);
        // One empty PicBean gives the banner something to show before the first reply.
        List<PicBean> initPic = new ArrayList<>();
        initPic.add(new PicBean());
        bindingView.banner.setImages(initPic).start();

        adapter = new CardGoodAdapter(this);
        adapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View view, int position, Object data) {
                if (clickAble) {
                    CardGoodShowBean good = (CardGoodShowBean) data;
                    Intent intent = new Intent(CardGoodActivity.this, CardGoodDetailActivity.class);
                    // The whole bean goes under the "data" key, and CardGoodDetailActivity reads
                    // it back with getSerializableExtra.
                    intent.putExtra("data", good);
                    startActivity(intent);
                    preventRepeatClick(); //防止重复点击
                }
            }
        });
        bindingView.list.setAdapter(adapter);
        bindingView.list.setNestedScrollingEnabled(false);
        bindingView.list.setLayoutManager(new GridLayoutManager(this, 2));
        ((SimpleItemAnimator) bindingView.list.getItemAnimator()).setSupportsChangeAnimations(false);

        bindingView.scroll.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollview scrollView, int x, int y, int oldx, int oldy) {
                // With changeHeight 575, scrolling down to y 600 sets the flag, and scrolling up
                // to y 560 clears it. Movement between 0 and 575 in the other direction changes
                // nothing, which stops the flag from flickering near the threshold.
                if (y > oldy && y > changeHeight) { // 向下滑动且超过changeHeight
                    if (!bindingView.getDropDowned()) bindingView.setDropDowned(true);
                } else if (y < oldy && y < changeHeight) {// 向上滑动且低于changeHeight
                    if (bindingView.getDropDowned()) bindingView.setDropDowned(false);
                }
            }
        });
    }

    //更新界面数据
    private void refresh() {
        // The two requests have independent replies, so their order here does not matter.
        goodManager.getCardGoodList();
        sundryManager.getCardBanner();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false means this grid has no load-more paging.
        return false;
    }

    //返回顶部
    public void backTop(View view) {
        if (clickAble) {
            // Animates up; as y falls below changeHeight while moving up, the scroll listener
            // clears dropDowned.
            bindingView.scroll.smoothScrollTo(0, 0);
            preventRepeatClick();
        }
    }
}
