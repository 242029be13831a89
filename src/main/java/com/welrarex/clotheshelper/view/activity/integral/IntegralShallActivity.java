/*
 * Runs the points shop screen, which shows a banner above a two-column grid of goods inside a
 * custom scroll view, wrapped in a pull-to-refresh layout. Requests go out through SundryManager
 * and IntegralManager, and their replies come back as EventBus messages handled on the main
 * thread. The activity therefore stays registered from initManager() until onDestroy(). The paging
 * state (page, startLoadMore, LoadMoreAble) is shared by the scroll listener, the refresh layout
 * callbacks and the reply handler. Scrolling is watched through a Handler that treats 50 ms
 * without movement as a stop, and load-more pages that arrive mid-scroll are held back until then.
 */
package com.welrarex.clotheshelper.view.activity.integral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.youth.banner.loader.ImageLoader;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.IntegralGoodAdapter;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.bean.integral.IntegralGoodShowBean;
import com.welrarex.clotheshelper.bean.sundry.PicBean;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.control.integral.IntegralManager;
import com.welrarex.clotheshelper.control.integral.IntegralMessage;
import com.welrarex.clotheshelper.control.sundry.SundryManager;
import com.welrarex.clotheshelper.control.sundry.SundryMessage;
import com.welrarex.clotheshelper.databinding.ActivityIntegralShallBinding;
import com.welrarex.clotheshelper.util.ContextUtils;
import com.welrarex.clotheshelper.util.StatusBarUtil;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;
import com.welrarex.clotheshelper.widget.MyScrollview;
import com.welrarex.clotheshelper.widget.ScrollViewListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 积分商城
 */

public class IntegralShallActivity extends BaseActivity<ActivityIntegralShallBinding> implements BGARefreshLayout.BGARefreshLayoutDelegate {

    private SundryManager sundryManager;

    private IntegralManager integralManager;

    private IntegralGoodAdapter exchangeGoodAdapter;

    /**
     * Scroll offset in pixels past which the header switches to its dropped-down state; computed
     * once in initView().
     */
    private int changeHeight;

    /**
     * Both are in pixels and derived from the screen height. loadMoreHeight is the look-ahead for
     * prefetching. showHeight is the visible height left after the status bar, toolbar and divider
     * line, and decides when the load-more footer may appear.
     */
    private float loadMoreHeight,showHeight;

    /**
     * Receives the delayed scroll-stop check; onDestroy() clears it so no pending message reaches
     * the binding after destruction.
     */
    private Handler scrollHandler;

    @Override
    public int getContentLayout() {
        return R.layout.activity_integral_shall;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.ic_back, getResources().getString(R.string.integral_shall),-1);
        initManager();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads the banner, the points count and the first page of goods, so coming
        // back from a detail or login screen shows fresh data.
        refresh();
    }

    private void initManager(){
        sundryManager = new SundryManager();
        integralManager = new IntegralManager();
        // Stays registered until onDestroy(), so replies are still received while the activity is
        // in the background.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if(scrollHandler!=null){
            scrollHandler.removeCallbacksAndMessages(null);
            scrollHandler =null;
        }
        super.onDestroy();
    }

    /**
     * True from the first scroll event until the handler finds the position unchanged 50 ms after
     * the last event.
     */
    private boolean isScroll = false;

    /**
     * Position recorded at the latest scroll event; handleMessage() compares it with the current
     * scroll position.
     */
    private int scrollLastY=0;
    //滑动时加载到的数据先存着，等滑动结束再加入
    private List<IntegralGoodShowBean> integralGoodListNeedLoad=null;

    //加载更多时的页码，配合LoadMoreAble和startLoadMore更新，
    // 加载失败时page回退，使页码与当前加载进度一致
    // LoadMoreAble只有在下拉刷新成功后才会重新设为true
    private int page=1;
    //开始加载更多请求时start=true，请求结束设为false，用标志位进行加载
    private boolean startLoadMore = false;
    //加载更多是否可用。加载失败时设为false，下拉刷新成功后设为true
    private boolean LoadMoreAble = true;


    /**
     * On a failed banner reply, a single empty PicBean is set, the same default as initView(), so
     * the banner still has one page to show.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SundryMessage message) {
        switch (message.getEventType()) {
            case 105:
                if (message.isSuccessful()){
                    bindingView.banner.setImages((List<PicBean>) message.getData()).start();
                }else {
                    List<PicBean>initPic=new ArrayList<>();
                    initPic.add(new PicBean());
                    bindingView.banner.setImages(initPic).start();
                }
                break;
        }
    }

    /**
     * EventBus delivers every IntegralMessage here; only this screen's refresh and load-more codes
     * are acted on, and any other code falls through the switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntegralMessage message) {
        switch (message.getEventType()) {
            case 106://下拉刷新
                bindingView.refresh.endRefreshing();
                if (message.isSuccessful()){
                    page=1;//下拉刷新记录重新记录
                    LoadMoreAble = true;
                    exchangeGoodAdapter.refreshDatas((List<IntegralGoodShowBean>)message.getData());
                }else {
                    // A failed refresh empties the grid but leaves page and LoadMoreAble as they
                    // were.
                    exchangeGoodAdapter.clear();
                }
                break;
            case 107://加载更多
                bindingView.refresh.endLoadingMore();
                if (startLoadMore){//有加载更多请求时，进行反馈，否则无效
                    if (message.isSuccessful()){
                        //判断是否在滑动，滑动时先存着，等滑动结束再加入
                        if (isScroll){
                            // startLoadMore stays true while this page is buffered, so loadMore()
                            // sends no new request until the handler appends it.
                            integralGoodListNeedLoad = (List<IntegralGoodShowBean>)message.getData();
                        }else {
                            exchangeGoodAdapter.add((List<IntegralGoodShowBean>)message.getData());
                            startLoadMore=false;
                        }
                    }else {
                        page--;//加载失败还原页码
                        // Example: after a refresh page is 1, and loadMore() asks for page 2; a
                        // failure puts page back to 1 and blocks load-more until a refresh
                        // succeeds.
                        LoadMoreAble =false;
                        startLoadMore=false;
                    }
                }
                break;
        }
    }

    private void initView(){
        bindingView.setUserInfo(AccountBean.getIntance());
        bindingView.setDropDowned(false);
        // Example: on a 1080 px wide screen where 60dp is 180 px, 1080*0.3467 = 374.4, plus 180
        // gives 554.4, which the cast turns into 554.
        changeHeight = (int) (ContextUtils.getSreenWidth(this)*0.3467+ ContextUtils.dip2px(this,60));//屏幕宽度*比例+60dp
        // Two screen heights of look-ahead: on a 1920 px tall screen, the next page is requested
        // once the grid ends less than 3840 px below the scroll position.
        loadMoreHeight=ContextUtils.getSreenHeight(this)*2;
        showHeight =ContextUtils.getSreenHeight(this)- StatusBarUtil.getStatusBarHeight(this)-getResources().getDimension(R.dimen.toolbar_height)-getResources().getDimension(R.dimen.line);
        bindingView.refresh.setDelegate(this);
        // The second argument enables the load-more footer, and the blank text means the footer
        // shows no label.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        refreshViewHolder.setLoadingMoreText("");
        refreshViewHolder.setLoadMoreBackgroundColorRes(R.color.bg_whited);
        bindingView.refresh.setRefreshViewHolder(refreshViewHolder);

        /**
         * 轮播图部分
         * */
        bindingView.banner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner passes each element of the list given to setImages() as path, so
                // every element must be a PicBean.
                com.welrarex.clotheshelper.util.image.ImageLoader.getGlideInstance(IntegralShallActivity.this)
                        .loadPicBeanImage(imageView,
                                (PicBean) path,
                                ImageLoaderOptions.getInstance()
                                        .errorImage(R.drawable.placeholder_main_banner1)
                                        .placeholder(R.drawable.pic_point_shall)
                        );
            }
        }).setDelayTime(5000);
        List<PicBean>initPic=new ArrayList<>();
        initPic.add(new PicBean());
        bindingView.banner.setImages(initPic).start();//默认占位

        // Fires 50 ms after the latest scroll event. If the position hasn't moved since, scrolling
        // counts as stopped and any buffered page is appended.
        scrollHandler =new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (isScroll&&scrollLastY==bindingView.scroll.getScrollY()){
                    //记录清零
                    scrollLastY = 0;
                    isScroll =false;
                    if (integralGoodListNeedLoad!=null){
                        // While a page was buffered, startLoadMore stayed true, so the scroll
                        // listener may have shown the footer again; it is ended before the page is
                        // appended.
                        bindingView.refresh.endLoadingMore();
                        exchangeGoodAdapter.add(integralGoodListNeedLoad);
                        integralGoodListNeedLoad = null;
                        startLoadMore=false;
                    }
                }
            }
        };

        /**
         * 积分商品部分
         * */
        exchangeGoodAdapter = new IntegralGoodAdapter(this);
        exchangeGoodAdapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View view, int position,Object data) {
                if (clickAble){
                    IntegralGoodShowBean good = (IntegralGoodShowBean) data;
                    // The detail screen receives the whole tapped good as the "data" extra,
                    // together with type 1.
                    Intent intent = new Intent(IntegralShallActivity.this,IntegralGoodDetailActivity.class);
                    intent.putExtra("data",good);
                    intent.putExtra("type",1);
                    startActivity(intent);
                    preventRepeatClick();
                }
            }
        });
        bindingView.list.setAdapter(exchangeGoodAdapter);
        // With nested scrolling off, the outer MyScrollview rather than the grid handles the
        // scrolling.
        bindingView.list.setNestedScrollingEnabled(false);
        bindingView.list.setLayoutManager(new GridLayoutManager(this,2));
        ((SimpleItemAnimator) bindingView.list.getItemAnimator()).setSupportsChangeAnimations(false);//防止闪烁

        /**
         * scrollview滑到底部的一些处理
         * */

        bindingView.scroll.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollview scrollView, int x, int scrollViewY, int oldx, int oldScrollViewY) {
                //scrollview滑动时的位置记录，配合handler实现某个点判断为滑动停止的效果
                if (isScroll){//滑动时记录y值
                    scrollLastY = scrollViewY;
                    // Cancelling the pending check here and posting a new one below means the
                    // check only runs 50 ms after the last scroll event.
                    scrollHandler.removeCallbacksAndMessages(null);
                }else {//未滑动则设置开始滑动状态
                    isScroll = true;
                    scrollLastY = scrollViewY;
                }
                //利用handler设置个时间差，如果时间差内没有刷新handler的消息内容
                //则判断为滑动停止
                scrollHandler.sendEmptyMessageDelayed(0, 50);

                // The header toggles only on the event that crosses changeHeight in the matching
                // direction, and on such an event the paging checks in the else branch are
                // skipped.
                if (scrollViewY > oldScrollViewY&&scrollViewY>changeHeight&&!bindingView.getDropDowned()){//滑动超过高度，显示头部的内容
                    bindingView.setDropDowned(true);
                }else if (scrollViewY < oldScrollViewY&&scrollViewY<changeHeight&&bindingView.getDropDowned()){
                    bindingView.setDropDowned(false);
                }else {
                    // list.getBottom() - scrollViewY is how far below the scroll position the grid
                    // ends. An empty grid never prefetches, so a failed or empty refresh starts no
                    // paging.
                    if (bindingView.list.getBottom()-scrollViewY-loadMoreHeight<0&&exchangeGoodAdapter!=null&&exchangeGoodAdapter.getItemCount()!=0){//判断是否需要预加载
                        loadMore();
                    }
                    //判断是否需要显示加载更多
                    if (bindingView.list.getBottom()<=scrollViewY+ showHeight&&startLoadMore&&LoadMoreAble&&!bindingView.refresh.isLoadingMore()){
                        bindingView.refresh.beginLoadingMore();
                    }
                }
            }
        });
    }

    /**
     * Called from onResume() and from pull-to-refresh. Clearing startLoadMore makes a late
     * load-more reply be dropped, and discarding the buffered page keeps old rows from landing
     * after the new first page.
     */
    private void refresh(){
        sundryManager.getIntegralBanner();
        integralManager.getIntegralCount();
        integralManager.getExchangeGoodRefresh();
        startLoadMore=false;
        integralGoodListNeedLoad = null;
        bindingView.refresh.endLoadingMore();
    }

    /**
     * page moves forward before the request so that the reply handler can step it back on failure;
     * startLoadMore blocks a second request while one is marked in flight.
     */
    private void  loadMore(){
        if (LoadMoreAble&&!startLoadMore){
            page++;
            startLoadMore=true;
            integralManager.getExchangeGoodLoadmore(page);
        }
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        refresh();
    }

    /**
     * Called by the refresh layout for its own load-more gesture; the return value tells it
     * whether loading more started, so it is false while load-more is blocked.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (LoadMoreAble){
            loadMore();
            return true;
        }
        return false;
    }

    public void backTop(View view) {
        if (clickAble){
            bindingView.scroll.smoothScrollTo(0,0);
            preventRepeatClick();
        }
    }

    public void myIntegral(View view) {
        if (clickAble){
            AccountsManager.needLoginOperation(this, new AccountsManager.isLoginToDo() {
                @Override
                public void operation(Context context) {
                    startIntent(MyIntegralActivity.class);
                }
            });
            preventRepeatClick();
        }

    }

    /**
     * Uses the same login-gated pattern as myIntegral(), but opens the exchange log.
     */
    public void exchangeLog(View view) {
        if (clickAble){
            AccountsManager.needLoginOperation(this, new AccountsManager.isLoginToDo() {
                @Override
                public void operation(Context context) {
                    startIntent(IntegralChangeLogActivity.class);
                }
            });
            preventRepeatClick();
        }
    }
}
