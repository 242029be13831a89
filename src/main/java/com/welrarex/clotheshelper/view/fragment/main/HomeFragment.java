/*
 * Drives the home tab of a shopping app: a top banner, a picture gallery, a location label and a
 * two-column product list inside one scroll view with pull-to-refresh. bindView creates the
 * managers, registers with EventBus and fires the requests, and results come back as SundryMessage
 * and GoodMessage events handled on the main thread. Scroll callbacks do three jobs: they switch
 * the status bar text color at a threshold, request the next page near the list's end, and detect
 * when scrolling stops through a 50 ms handler message. A page that arrives mid-scroll is held in
 * goodListNeedLoad and appended only once scrolling settles. The page, startLoadMore and
 * LoadMoreAble fields are shared state between loadMore, refresh and the two event handlers.
 */
package com.welrarex.clotheshelper.view.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.GoodListAdapter;
import com.welrarex.clotheshelper.adapter.HomeGalleryAdapter;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.base.BaseFragment;
import com.welrarex.clotheshelper.bean.good.GoodListShowBean;
import com.welrarex.clotheshelper.bean.sundry.AppInfoCacheBean;
import com.welrarex.clotheshelper.bean.sundry.LocationBean;
import com.welrarex.clotheshelper.bean.sundry.PicBean;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.control.good.GoodManager;
import com.welrarex.clotheshelper.control.good.GoodMessage;
import com.welrarex.clotheshelper.control.notice.NoticeManager;
import com.welrarex.clotheshelper.control.notice.NoticeMessage;
import com.welrarex.clotheshelper.control.sundry.SundryManager;
import com.welrarex.clotheshelper.control.sundry.SundryMessage;
import com.welrarex.clotheshelper.databinding.FragmentMainHomeBinding;
import com.welrarex.clotheshelper.util.ContextUtils;
import com.welrarex.clotheshelper.util.StatusBarUtil;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;
import com.welrarex.clotheshelper.view.activity.account.MyWalletActivity;
import com.welrarex.clotheshelper.view.activity.good.BrandActivity;
import com.welrarex.clotheshelper.view.activity.good.CardGoodActivity;
import com.welrarex.clotheshelper.view.activity.good.FabricLinkActivity;
import com.welrarex.clotheshelper.view.activity.good.GoodDetailActivity;
import com.welrarex.clotheshelper.view.activity.good.GoodListActivity;
import com.welrarex.clotheshelper.view.activity.sundry.ModelActivity;
import com.welrarex.clotheshelper.view.activity.sundry.SearchActivity;
import com.welrarex.clotheshelper.view.activity.sundry.WebActivity;
import com.welrarex.clotheshelper.widget.MyScrollview;
import com.welrarex.clotheshelper.widget.ScrollViewListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<FragmentMainHomeBinding> implements BGARefreshLayout.BGARefreshLayoutDelegate {

    private NoticeManager noticManager;
    private SundryManager sundryManager;
    private GoodManager goodManager;
    private HomeGalleryAdapter galleryAdapter;
    private GoodListAdapter goodListAdapter;
    List<PicBean> homeBannerPics;
    List<PicBean> homeGalleryPics;
    /**
     * Full screen width in pixels, read once in initView and used to derive changeHeight.
     */
    private int screenWidth;
    /**
     * Scroll offset where the status bar text color flips; screenWidth * 0.6133 minus the toolbar
     * height, so a 1080 px width and a 200 px toolbar give 662 - 200 = 462.
     */
    private int changeHeight;
    /**
     * Twice the screen height minus the bottom bar; loading starts once the list bottom is closer
     * than this to the scroll offset.
     */
    private float loadMoreHeight;
    /**
     * One screen height minus the bottom bar, used to tell when the list bottom is on screen so
     * the loading footer can be shown.
     */
    private float showHeight;
    /**
     * Posts delayed settle checks; it is created in initView and cleared in onDestroy so no
     * pending check runs afterwards.
     */
    private Handler scrollHandler;
    /**
     * True from the first scroll event until the handler sees two equal offsets 50 ms apart.
     */
    private boolean isScroll = false;
    /**
     * Offset recorded at the latest scroll event, compared by scrollHandler against the live
     * offset to detect that scrolling stopped.
     */
    private int scrollLastY = 0;
    /**
     * A loaded page held back because it arrived while the user was scrolling; null when nothing
     * is pending.
     */
    private List<GoodListShowBean> goodListNeedLoad = null;
    /**
     * Last page requested; refresh success resets it to 1, loadMore raises it, a failed load
     * lowers it again.
     */
    private int page = 1;
    /**
     * True while a load-more request is outstanding; it blocks duplicate requests, and a page
     * result is ignored if this is false.
     */
    private boolean startLoadMore = false;
    /**
     * Cleared by a failed load-more and set again only by a successful refresh, so one failure
     * stops paging until the next refresh.
     */
    private boolean LoadMoreAble = true;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_main_home;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initRefresh reads bindingView, so it runs only after super.onCreateView has returned the
        // view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initRefresh();
        return view;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Managers and the EventBus registration must exist before refresh() fires requests, or
        // their result events would have no subscriber.
        initManager();
        initView();
        refresh();
        sundryManager.getHomeGallery();
    }

    private void initManager() {
        noticManager = new NoticeManager();
        sundryManager = new SundryManager();
        goodManager = new GoodManager(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus and drops any queued settle message, so no handler code
        // touches the view after destruction.
        EventBus.getDefault().unregister(this);
        if (scrollHandler != null) {
            scrollHandler.removeCallbacksAndMessages(null);
            scrollHandler = null;
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoticeMessage message) {
        switch (message.getEventType()) {
            case 101:
                if (message.isSuccessful()) {

                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SundryMessage message) {
        List<PicBean> data;
        switch (message.getEventType()) {
            // Banner result: on failure a single empty PicBean is shown, so the banner falls back
            // to its placeholder image instead of staying empty.
            case 101:
                if (!message.isSuccessful()) {
                    homeBannerPics = new ArrayList<>();
                    homeBannerPics.add(new PicBean());
                    bindingView.banner.setImages(homeBannerPics).start();
                } else {
                    homeBannerPics = (List<PicBean>) message.getData();
                    bindingView.banner.setImages(homeBannerPics).start();
                }
                break;
            // Gallery result: a new adapter is built every time, with one empty PicBean standing
            // in when the request failed.
            case 102:
                if (!message.isSuccessful()) {
                    data = new ArrayList<>();
                    data.add(new PicBean());
                } else {
                    data = (List<PicBean>) message.getData();
                }
                galleryAdapter = new HomeGalleryAdapter(data, mContext);
                galleryAdapter.setListener(new HomeGalleryAdapter.itemClickListener() {
                    @Override
                    public void itemChoose(PicBean bean, int position) {
                        // Only editable pictures navigate; their data is a comma list of
                        // title,type or title,type,style.
                        if (bean.isEditAble()) {
                            Intent intent = new Intent(mContext, GoodListActivity.class);
                            // A limit of -1 keeps trailing empty parts, so "A,B," gives three
                            // parts with an empty style; any count other than 2 or 3 does nothing.
                            String[] datas = bean.getData().split(",", -1);
                            if (datas.length == 2) {
                                intent.putExtra("title", datas[0]);
                                intent.putExtra("type", datas[1]);
                                startActivity(intent);
                            } else if (datas.length == 3) {
                                intent.putExtra("title", datas[0]);
                                intent.putExtra("type", datas[1]);
                                intent.putExtra("style", datas[2]);
                                startActivity(intent);
                            }
                        }
                    }
                });
                bindingView.gallery.setAdapter(galleryAdapter);

                // The starting item is the data size times 50 plus 1; with 4 pictures the pager
                // opens at item 201.
                final int midlePosition = data.size() * 50 + 1;
                // A one-shot Timer waits 500 ms, then cancels itself; the gallery stays INVISIBLE
                // from initView until this runs.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        Activity activity = getActivity();
                        // Timer tasks run off the main thread and the fragment may have been
                        // detached, so a null activity ends the task; the view update is posted
                        // with runOnUiThread.
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                bindingView.gallery.setCurrentItem(midlePosition, false);
                                bindingView.gallery.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }, 500);
                break;
            // Location result: the city name is shown with one trailing 市 character removed, so a
            // name ending in 市 loses only that last character.
            case 107:
                if (message.isSuccessful()) {
                    LocationBean bean = (LocationBean) message.getData();
                    if (bean != null) {
                        if (bean.getCity() != null) {
                            String name = bean.getCity().getName();
                            if (name.endsWith("市")) {
                                name = name.substring(0, name.length() - 1);
                            }
                            bindingView.setLocation(name);
                        }
                    }
                }
                break;
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodMessage message) {
        switch (message.getEventType()) {
            // Refresh result: it always ends the pull animation; on failure the list is emptied
            // and paging state is left as it was.
            case 101:
                bindingView.refresh.endRefreshing();
                if (!message.isSuccessful()) {
                    goodListAdapter.clear();
                } else {
                    // A successful refresh restarts paging from page 1 and enables load-more again
                    // after any earlier failure.
                    page = 1;
                    LoadMoreAble = true;
                    goodListAdapter.refreshDatas((List<GoodListShowBean>) message.getData());
                }
                break;
            case 102:
                // Load-more result: results that arrive when startLoadMore is false, after
                // refresh() has cleared it, are dropped.
                bindingView.refresh.endLoadingMore();
                if (startLoadMore) {
                    if (!message.isSuccessful()) {
                        // Failure undoes the page increment, e.g. 3 back to 2, and turns load-more
                        // off until a refresh succeeds.
                        page--;
                        LoadMoreAble = false;
                        startLoadMore = false;
                    } else if (isScroll) {
                        // While the user is still scrolling the page is parked; scrollHandler
                        // appends it and clears startLoadMore once scrolling settles.
                        goodListNeedLoad = (List<GoodListShowBean>) message.getData();
                    } else {
                        goodListAdapter.add((List<GoodListShowBean>) message.getData());
                        startLoadMore = false;
                    }
                }
                break;
        }
    }

    private void initView() {

        bindingView.setAppInfo(AppInfoCacheBean.getIntance());
        bindingView.setHandler(new HomeHandler(mContext));
        bindingView.setDropDowned(false);
        StatusBarUtil.setStatusTextColor(false, (Activity) mContext);

        int statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
        screenWidth = ContextUtils.getSreenWidth(mContext);
        //设置toolBar距离头部的距离（+状态栏高度）和整体高度
        bindingView.toolBar.setPadding(0, statusBarHeight, 0, 0);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bindingView.toolBar.getLayoutParams();
        layoutParams.height = (int) (statusBarHeight + getResources().getDimension(R.dimen.toolbar_height));
        bindingView.toolBar.setLayoutParams(layoutParams);

        // Twice the usable screen height; e.g. 1920 px with a 150 px bottom bar gives (1920 - 150)
        // * 2 = 3540.
        loadMoreHeight = ContextUtils.getSreenHeight(mContext) - mContext.getResources().getDimension(R.dimen.bottom_height);
        loadMoreHeight = loadMoreHeight * 2;
        //计算标题栏变色临界值（滚动停靠点）
        changeHeight = (int) (screenWidth * 0.6133 - layoutParams.height);
        showHeight = ContextUtils.getSreenHeight(mContext) - getResources().getDimension(R.dimen.bottom_height);
        //设置下拉刷新标题栏外间距（相对位移）
        bindingView.refresh.setHeaderChangeListener(new BGARefreshLayout.BGARefreshHeaderChangeListener() {
            @Override
            public void onRefreshChanged(int headerHeight) {
                RelativeLayout.LayoutParams starParams = (RelativeLayout.LayoutParams) bindingView.toolBar.getLayoutParams();
                starParams.setMargins(0, headerHeight, 0, 0);
            }
        });

        scrollHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Scrolling counts as stopped when the offset has not moved since the last scroll
                // event 50 ms earlier; only then is a parked page appended.
                if (isScroll && scrollLastY == bindingView.scroll.getScrollY()) {
                    scrollLastY = 0;
                    isScroll = false;
                    if (goodListNeedLoad != null) {
                        bindingView.refresh.endLoadingMore();
                        goodListAdapter.add(goodListNeedLoad);
                        goodListNeedLoad = null;
                        startLoadMore = false;
                    }
                }
            }
        };

        //实现scrollView的滚动监听
        bindingView.scroll.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollview scrollView, int x, int y, int oldX, int oldY) {
                // Each scroll event cancels the pending check and posts a new one, so the check
                // fires only 50 ms after the final event.
                if (isScroll) {
                    scrollLastY = y;
                    scrollHandler.removeCallbacksAndMessages(null);
                } else {
                    isScroll = true;
                    scrollLastY = y;
                }
                scrollHandler.sendEmptyMessageDelayed(0, 50);
                //改变状态栏字体颜色
                if (y > oldY && y > changeHeight && !bindingView.getDropDowned()) {
                    bindingView.setDropDowned(true);
                    StatusBarUtil.setStatusTextColor(true, (Activity) mContext);
                } else if (y < oldY && y < changeHeight && bindingView.getDropDowned()) {
                    bindingView.setDropDowned(false);
                    StatusBarUtil.setStatusTextColor(false, (Activity) mContext);
                } else {
                    //加载更多
                    if (((bindingView.bottomList.getBottom() - y) - loadMoreHeight) < 0 && goodListAdapter != null && goodListAdapter.getItemCount() != 0) {
                        loadMore();
                    }
                    // The footer spinner is shown only once the list bottom is on screen, a
                    // request is in flight, paging is enabled and no loading is already shown.
                    if (bindingView.bottomList.getBottom() <= (y + showHeight) && startLoadMore && LoadMoreAble && !bindingView.refresh.isLoadingMore()) {
                        bindingView.refresh.beginLoadingMore();
                    }
                }
            }
        });
        //设置Banner显示样式
        bindingView.banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each banner path is a PicBean, loaded with the same drawable as placeholder and
                // error image.
                com.welrarex.clotheshelper.util.image.ImageLoader.getGlideInstance(mContext).loadPicBeanImage(imageView, (PicBean) path, ImageLoaderOptions.getInstance().errorImage(R.drawable.placeholder_main_banner1).placeholder(R.drawable.placeholder_main_banner1));
            }
        }).setDelayTime(5000);
        //初始化显示占位图
        homeBannerPics = new ArrayList<>();
        homeBannerPics.add(new PicBean());
        bindingView.banner.setImages(homeBannerPics).start();
        bindingView.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if(clickAble) {
                    // Editable banner pictures open WebActivity with the picture's data passed as
                    // the url.
                    PicBean bean = homeBannerPics.get(position);
                    if (bean.isEditAble()) {
                        Intent intent = new Intent(mContext, WebActivity.class);
                        intent.putExtra("url", bean.getData());
                        startActivity(intent);
                    }
                    preventRepeatClick();
                }
            }
        });
        homeGalleryPics = new ArrayList<>();
        homeGalleryPics.add(new PicBean());
        //设置图廊长宽
        int galleryWidth = ContextUtils.getSreenWidth(mContext);
        // Gallery height is width * 1.3448; at 1080 px that is 1452 px.
        int galleryHeight = (int) (galleryWidth * 1.3448);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bindingView.gallery.getLayoutParams();
        params.height = galleryHeight;
        // The negative margins pull the gallery over its neighbours; at 1452 px and density 3 the
        // top margin is -(int)(164.6 - 75) = -89 and the bottom margin is -(int)(164.6 - 135) =
        // -29.
        int upDistance = -(int) ((galleryHeight * 0.2267) / 2.0 - ContextUtils.dip2px(mContext, 25));
        int downDistance = -(int) ((galleryHeight * 0.2267) / 2.0 - ContextUtils.dip2px(mContext, 45));
        params.setMargins(0, upDistance, 0, downDistance);
        bindingView.gallery.setLayoutParams(params);
        //设置图廊滚动样式
        float scale = -0.52325f;
        // At a 1080 px width and density 3 the offset is 1080 * -0.52325 - 30 ≈ -595 px.
        float distance = (ContextUtils.getSreenWidth(mContext) * scale) - ContextUtils.dip2px(mContext, 10);
        bindingView.gallery.setMinPageScaleOffset(distance);

        bindingView.gallery.setVisibility(View.INVISIBLE);

        goodListAdapter = new GoodListAdapter(mContext);
        goodListAdapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View view, int position, Object data) {
                if(clickAble) {
                    // The clicked item's id is passed to GoodDetailActivity under the key "data";
                    // a null item does nothing.
                    GoodListShowBean good = (GoodListShowBean) data;
                    if (good != null) {
                        Intent intent = new Intent(mContext, GoodDetailActivity.class);
                        intent.putExtra("data", good.getId());
                        startActivity(intent);
                    }
                    preventRepeatClick();
                }
            }
        });
        bindingView.bottomList.setAdapter(goodListAdapter);
        bindingView.bottomList.setLayoutManager(new GridLayoutManager(mContext, 2));
        ((SimpleItemAnimator) bindingView.bottomList.getItemAnimator()).setSupportsChangeAnimations(false);
        bindingView.bottomList.getItemAnimator().setChangeDuration(0);

    }

    private void initRefresh() {
        bindingView.refresh.setDelegate(this);
        // The footer's loading text is emptied, so only the footer's background color from
        // bg_whited remains around the loading indicator.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        refreshViewHolder.setLoadingMoreText("");
        refreshViewHolder.setLoadMoreBackgroundColorRes(R.color.bg_whited);
        bindingView.refresh.setRefreshViewHolder(refreshViewHolder);
    }

    /**
     * Requests banner, first product page and location together, then drops any in-flight or
     * parked load-more so a late page result cannot mix into the refreshed list.
     */
    private void refresh() {
        sundryManager.getHomeBanner();
        goodManager.getHomeGoodRefresh();
        sundryManager.refreshLocation((Activity) mContext);
        startLoadMore = false;
        goodListNeedLoad = null;
        bindingView.refresh.endLoadingMore();
    }

    private void loadMore() {
        // Runs only when paging is enabled and no request is pending; e.g. with page 1 it sends a
        // request for page 2 and sets startLoadMore.
        if (LoadMoreAble && !startLoadMore) {
            page++;
            startLoadMore = true;
            goodManager.getHomeGoodLoadmore(page);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (LoadMoreAble) {
            loadMore();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar color is global to the activity, so it is set again from dropDowned
        // whenever this fragment becomes visible.
        if (!isHidden()) {
            if (bindingView.getDropDowned()) {
                StatusBarUtil.setStatusTextColor(true, (Activity) mContext);
            } else {
                StatusBarUtil.setStatusTextColor(false, (Activity) mContext);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isHidden()) {
            if (bindingView.getDropDowned()) {
                StatusBarUtil.setStatusTextColor(true, (Activity) mContext);
            } else {
                StatusBarUtil.setStatusTextColor(false, (Activity) mContext);
            }
        }
    }

    /**
     * Scrolls smoothly back to the top; the public form is for callers outside the fragment, the
     * data-bound form is in HomeHandler.
     */
    public void backTop() {
        bindingView.scroll.smoothScrollTo(0, 0);
    }

    /**
     * Click target bound into the layout through setHandler; each method takes the clicked View
     * and acts only while clickAble is true.
     */
    public class HomeHandler {
        private Context mContext;

        public HomeHandler(Context context) {
            mContext = context;
        }

        public void homeEntry(View view) {
            if (clickAble){
                // The clicked view's id picks the screen; recharge goes through
                // AccountsManager.needLoginOperation and opens MyWalletActivity from its callback,
                // and unknown ids open nothing.
                switch (view.getId()) {
                    case R.id.entry_fabric:
                        startIntent(FabricLinkActivity.class);
                        break;
                    case R.id.entry_brand:
                        startIntent(BrandActivity.class);
                        break;
                    case R.id.entry_model:
                        startIntent(ModelActivity.class);
                        break;
                    case R.id.entry_recharge:
                        AccountsManager.needLoginOperation(mContext, new AccountsManager.isLoginToDo() {
                            @Override
                            public void operation(Context context) {
                                startIntent(MyWalletActivity.class);
                            }
                        });
                        break;
                    case R.id.entry_giftcard:
                        startIntent(CardGoodActivity.class);
                        break;
                }
                preventRepeatClick();
            }

        }

        public void backTop(View view) {
            if(clickAble) {
                bindingView.scroll.smoothScrollTo(0, 0);
                preventRepeatClick();
            }
        }

        public void search(View view) {
            if (clickAble){
                startIntent(SearchActivity.class);
                preventRepeatClick();
            }
        }

        public void message(View view) {
            if (clickAble){
                // Opening the notice service is wrapped in needLoginOperation, the same way as the
                // recharge entry.
                AccountsManager.needLoginOperation(mContext, new AccountsManager.isLoginToDo() {
                    @Override
                    public void operation(Context context) {
                        NoticeManager.openService();
                    }
                });
                preventRepeatClick();
            }
        }

        public void ad1(View view) {
            if(clickAble){
                preventRepeatClick();
            }
        }

        public void ad2(View view) {
            if (clickAble){
                preventRepeatClick();
            }
        }
    }
}
