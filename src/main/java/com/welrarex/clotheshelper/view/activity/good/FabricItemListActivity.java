/*
 * Shows a two-column, paged grid of fabric items for one fabric set, narrowed by style, figure,
 * yarn and price filters, either for browsing or, when type is 2, for picking one fabric. Requests
 * go through GoodManager tagged with SIGN, and results come back as GoodMessage events on the main
 * thread, where only events carrying the same sign touch the adapter. refresh reloads the first
 * page and turns paging off until it succeeds, while loadMore, set off by scrolling near the end,
 * asks for the next page with at most one such request in flight. The drop-down filter windows are
 * inner PopupWindows that report a chosen filter, which updates the matching choose field and
 * refreshes, and report closing so the binding's show flags are cleared.
 */
package com.welrarex.clotheshelper.view.activity.good;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGAStickyNavLayout;

import com.luck.picture.lib.tools.ScreenUtils;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.FabricItemAdapter;
import com.welrarex.clotheshelper.adapter.FilterAdapter;
import com.welrarex.clotheshelper.adapter.FilterPriceAdapter;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.FabricItemShowBean;
import com.welrarex.clotheshelper.bean.good.FabricSetShowBean;
import com.welrarex.clotheshelper.bean.good.FilterShowBean;
import com.welrarex.clotheshelper.bean.good.PriceFilterShowBean;
import com.welrarex.clotheshelper.control.good.GoodManager;
import com.welrarex.clotheshelper.control.good.GoodMessage;
import com.welrarex.clotheshelper.databinding.ActivityFabricItemListBinding;
import com.welrarex.clotheshelper.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the refresh layout delegate itself, so bottom load-more callbacks from the BGA layout land
 * in onBGARefreshLayoutBeginLoadingMore below.
 */
public class FabricItemListActivity
        extends BaseActivity<ActivityFabricItemListBinding>
        implements BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Grid adapter holding all pages loaded so far; refresh events replace its contents, load-more
     * events append to them.
     */
    private FabricItemAdapter adapter;
    private GoodManager goodManager;

    /**
     * Tag sent with every GoodManager request and compared against each incoming GoodMessage, so
     * events meant for other screens are ignored here.
     */
    private String SIGN;


    /**
     * True from the moment a load-more request is sent until its answer is handled, which keeps
     * loadMore from sending a second page request meanwhile.
     */
    private boolean startLoadMore = false;
    //在已加载之后全部没有了，不需要再次加载
    private boolean loadMoreAble = true;

    /**
     * One-based number of the last page requested; loadMore increments it before asking and a
     * failed load-more steps it back, so after a failure on page 3 it returns to 2.
     */
    private int page = 1;

    /**
     * One drop-down window per filter group, each built over the matching list from the intent.
     */
    private FilterPopWindow styleFilterPopWindow, figureFilterPopWindow, yarnFilterPopWindow;
    /**
     * Currently applied filters, sent with every refresh and load-more request; each starts as the
     * first entry of its list.
     */
    private FilterShowBean chooseStyle, chooseFigure, chooseYarn;
    private ArrayList<FilterShowBean> styleList, yarnList, figureList;

    private PriceFilterPopWindow priceFilterPopWindow;
    /**
     * Price options come from GoodManager.generatePriceFilter rather than the intent, and their
     * first entry is the default choice.
     */
    private ArrayList<PriceFilterShowBean> priceList;
    private PriceFilterShowBean choosePrice;

    /**
     * Id of the currently chosen fabric, handed to the adapter in choose mode and forwarded to the
     * search screen.
     */
    private String chooseId;
    /**
     * Mode read from the intent: 1 browses, any other value puts the adapter in choose mode, and
     * only 2 actually sends a choose request on tap.
     */
    private int type;


    @Override
    public int getContentLayout() {
        return R.layout.activity_fabric_item_list;
    }

    /**
     * The order matters: initView needs the lists and type set in initData, and refresh needs both
     * the manager created in initManager and the adapter created in initView before any result
     * event can arrive.
     */
    @Override
    public void bindView(Bundle savedInstanceState) {
        initData();
        initManager();
        initView();
        refresh();
    }

    /**
     * Reads every extra the screen relies on; the style, figure and yarn lists must be present and
     * non-empty, because their first entries are taken as defaults with no check.
     */
    private void initData() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 1);
        chooseId = intent.getStringExtra("choose");
        FabricSetShowBean data = (FabricSetShowBean) intent.getSerializableExtra("data");
        styleList = (ArrayList<FilterShowBean>) intent.getSerializableExtra("style");
        figureList = (ArrayList<FilterShowBean>) intent.getSerializableExtra("figure");
        yarnList = (ArrayList<FilterShowBean>) intent.getSerializableExtra("yarn");
        chooseId = intent.getStringExtra("chooseId");
        priceList = GoodManager.generatePriceFilter();
        //拿到默认筛选
        chooseStyle = styleList.get(0);
        chooseFigure = figureList.get(0);
        chooseYarn = yarnList.get(0);
        choosePrice = priceList.get(0);
        // The fabric set is stored in the binding, and refresh and loadMore read it back from
        // there for each request.
        if (data != null)
            bindingView.setFabricSet(data);
        bindingView.setSearchAble(intent.getBooleanExtra("searchAble", false));
        // In browse mode a fresh sign with the current time keeps this screen's events apart from
        // other instances; otherwise the caller's sign is reused so its events reach this screen
        // too, with an empty string when none was passed.
        if (type == 1) {
            SIGN = "BROWSE" + System.currentTimeMillis();
        } else {
            SIGN = intent.getStringExtra("sign");
            if (SIGN == null) {
                SIGN = "";
            }
        }


    }

    /**
     * Unregisters before the superclass teardown, pairing with the register in initManager so no
     * events reach a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initManager() {
        goodManager = new GoodManager();
        EventBus.getDefault().register(this);
    }


    /**
     * Delivered on the main thread, so adapter and refresh-layout calls here touch views on the
     * right thread; each case first checks that the sign matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodMessage message) {
        switch (message.getEventType()) {
            //刷新衣料列表
            case 111:
                // On success, page and paging reset here rather than in refresh, because refresh
                // leaves paging off until fresh data is actually shown.
                if (SIGN.equals(message.getSign())) {
                    bindingView.refresh.endRefreshing();
                    if (message.isSuccessful()) {
                        page = 1;
                        loadMoreAble = true;
                        adapter.refreshDatas((List<FabricItemShowBean>) message.getData());
                    } else {
                        //刷新失败，清空列表
                        adapter.clear();
                    }
                }
                break;

            //加载更多衣料
            case 112:
                if (SIGN.equals(message.getSign())) {
                    bindingView.refresh.endLoadingMore();
                    // refresh() clears startLoadMore, so a late page of the old filter, and the
                    // end marker after it, are dropped.
                    if (!startLoadMore) {
                        break;
                    }
                    // A failed load-more is treated as the end of the data: loadMoreAble stays
                    // false until the next successful refresh.
                    if (message.isSuccessful()) {
                        adapter.add((List<FabricItemShowBean>) message.getData());
                        startLoadMore = false;
                    } else {
                        page--;
                        loadMoreAble = false;
                        startLoadMore = false;
                    }
                }
                break;

            //选择衣料完成
            case 126:
                // Code 126 means the choose request finished; only a success closes the screen,
                // while a failure leaves the list open.
                if (SIGN.equals(message.getSign())) {
                    if (message.isSuccessful()) {
                        back();
                    }
                }
                break;


        }
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    /**
     * Sets up the toolbar under the status bar, the sticky header, the refresh layout, the grid
     * and the four filter windows, in that order.
     */
    private void initView() {
        //初始化传参
        bindingView.setDropDowned(false);
        bindingView.setShowStyleWindow(false);
        bindingView.setShowFigureWindow(false);
        bindingView.setShowYarnWindow(false);

        //初始化标题背景
        StatusBarUtil.setStatusTextColor(false, this);
        // The toolbar is padded by the status bar height and grown by the same amount, so for a 72
        // px status bar and a 168 px toolbar_height it becomes 240 px tall.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        bindingView.toolBar.setPadding(0, statusBarHeight, 0, 0);
        RelativeLayout.LayoutParams toolBarParams =
                (RelativeLayout.LayoutParams) bindingView.toolBar.getLayoutParams();
        int toolBarHeight = (int) (statusBarHeight + getResources().getDimension(R.dimen.toolbar_height));
        toolBarParams.height = toolBarHeight;
        bindingView.toolBar.setLayoutParams(toolBarParams);
        // The sticky header can collapse no further than the toolbar, so the toolbar always stays
        // fully visible above the list.
        bindingView.stickyNav.setMinHeaderHeight(toolBarHeight);

        //设置头部复原监听
        bindingView.stickyNav.setShowHeaderListener(new BGAStickyNavLayout.ShowHeaderListener() {
            @Override
            public void headerShow(boolean visisble, int scrollHeight, int totalHeight) {
                // dropDowned flips only when visibility actually changes, so the status text color
                // is switched once per transition instead of on every scroll callback.
                if (visisble) {
                    if (bindingView.getDropDowned()) {
                        bindingView.setDropDowned(false);
                        StatusBarUtil.setStatusTextColor(false, FabricItemListActivity.this);
                    }
                } else {
                    if (!bindingView.getDropDowned()) {
                        bindingView.setDropDowned(true);
                        StatusBarUtil.setStatusTextColor(true, FabricItemListActivity.this);
                    }
                }

            }
        });


        //刷新控件初始化
        bindingView.refresh.setDelegate(this);
        // Pull-down is off, so new data is loaded only through refresh calls made in code, while
        // the layout's bottom loading view still serves load-more.
        bindingView.refresh.setPullDownRefreshEnable(false);
        BGARefreshViewHolder refreshViewHolder
                = new BGANormalRefreshViewHolder(this, true);
        refreshViewHolder.setLoadingMoreText("");
        bindingView.refresh.setRefreshViewHolder(refreshViewHolder);

        //列表初始化
        adapter = new FabricItemAdapter(this);
        // Type 1 shows plain items; other types mark the item with chooseId as the current choice.
        if (type == 1) {
            adapter.setChooseType(false);
        } else {
            adapter.setChooseType(true);
            adapter.setChooseID(chooseId);
        }

        bindingView.list.setAdapter(adapter);
        bindingView.list.setLayoutManager(new GridLayoutManager(this, 2));

        //监听点击选择衣料
        adapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View view, int position, Object data) {
                // The shared clickAble flag is checked first, and preventRepeatClick is called
                // after each handled tap, the same pattern used by the other click handlers here.
                if (clickAble) {
                    FabricItemShowBean item = (FabricItemShowBean) data;
                    if (type == 2) {
                        //发起选择衣料请求
                        goodManager.chooseFabric(item, SIGN);
                    }
                    preventRepeatClick();
                }
            }
        });

        //设置滚动监听
        bindingView.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The grid's GridLayoutManager is a LinearLayoutManager subclass, so this branch
                // applies to the list built above.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    // 获取最后一个完全显示的ItemPosition
                    int lastItemPosition = linearManager.findLastCompletelyVisibleItemPosition();

                    //剩余不足7项时，提前加载更多
                    if (adapter != null && adapter.getItemCount() < (lastItemPosition + 7)) {
                        loadMore();
                    }
                }
            }
        });


        //初始化筛选器
        styleFilterPopWindow = new FilterPopWindow(this, styleList);
        // Picking an entry stores it and reloads from page one; close clears the binding flag only
        // after the window's exit animation has ended.
        styleFilterPopWindow.setListener(new chooseFilterListener() {
            @Override
            public void chooseFilter(FilterShowBean filter) {
                chooseStyle = filter;
                refresh();
            }

            @Override
            public void close() {
                bindingView.setShowStyleWindow(false);
            }
        });

        figureFilterPopWindow = new FilterPopWindow(this, figureList);
        figureFilterPopWindow.setListener(new chooseFilterListener() {
            @Override
            public void chooseFilter(FilterShowBean filter) {
                chooseFigure = filter;
                refresh();
            }

            @Override
            public void close() {
                bindingView.setShowFigureWindow(false);
            }
        });

        yarnFilterPopWindow = new FilterPopWindow(this, yarnList);
        yarnFilterPopWindow.setListener(new chooseFilterListener() {
            @Override
            public void chooseFilter(FilterShowBean filter) {
                chooseYarn = filter;
                refresh();
            }

            @Override
            public void close() {
                bindingView.setShowYarnWindow(false);
            }
        });

        // Same wiring as the other filter windows, but over price options and with its own
        // listener type.
        priceFilterPopWindow = new PriceFilterPopWindow(this, priceList);
        priceFilterPopWindow.setListener(new choosePriceFilterListener() {
            @Override
            public void chooseFilter(PriceFilterShowBean filter) {
                choosePrice = filter;
                refresh();
            }

            @Override
            public void close() {
                bindingView.setShowYarnWindow(false);
            }
        });
    }


    /**
     * The binding's dropDowned is a boxed Boolean, so it is null-checked before being unboxed for
     * the status text call.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //恢复状态栏文字颜色
        if (bindingView.getDropDowned() != null)
            StatusBarUtil.setStatusTextColor(bindingView.getDropDowned(), this);
    }

    /**
     * Each filter button toggles its own window below showLine and sets the matching binding flag;
     * the flag is cleared later through the window listener's close.
     */
    public void showFilterWindow(View view) {
        if (clickAble) {
            switch (view.getId()) {
                case R.id.filter_style: {
                    if (styleFilterPopWindow.isShowing()) {
                        styleFilterPopWindow.dismiss();
                    } else {
                        styleFilterPopWindow.showAsDropDown(bindingView.showLine);
                        bindingView.setShowStyleWindow(true);
                    }
                }
                break;
                case R.id.filter_texture: {
                    if (figureFilterPopWindow.isShowing()) {
                        figureFilterPopWindow.dismiss();
                    } else {
                        figureFilterPopWindow.showAsDropDown(bindingView.showLine);
                        bindingView.setShowFigureWindow(true);
                    }
                }
                break;
                case R.id.filter_yarn: {
                    if (yarnFilterPopWindow.isShowing()) {
                        yarnFilterPopWindow.dismiss();
                    } else {
                        yarnFilterPopWindow.showAsDropDown(bindingView.showLine);
                        bindingView.setShowYarnWindow(true);
                    }
                }
                break;

            }
            preventRepeatClick();
        }
    }

    /**
     * Resets both scroll positions, the sticky layout first and then the grid, and clears
     * dropDowned directly so the toolbar state matches the top position.
     */
    public void backTop(View view) {
        if (clickAble) {
            bindingView.stickyNav.scrollTo(0, -1);
            bindingView.list.scrollToPosition(0);
            bindingView.setDropDowned(false);
            preventRepeatClick();
        }
    }

    public void back(View view) {
        if (clickAble) {
            back();
            preventRepeatClick();
        }
    }

    /**
     * The search screen gets the same mode and, in choose mode, this screen's sign and chosen id;
     * if it sends requests with that sign, their events also pass this screen's sign check.
     */
    public void search(View view) {
        if (clickAble) {
            Intent intent = new Intent(this, FabricSearchActivity.class);
            if (type == 2) {
                intent.putExtra("type", 2);
                intent.putExtra("chooseId", chooseId);
                intent.putExtra("sign", SIGN);
            } else
                intent.putExtra("type", 1);
            startActivity(intent);
            preventRepeatClick();
        }

    }


    /**
     * Requests page one with the current fabric set and all four filters; the result comes back as
     * event 111.
     */
    private void refresh() {
        // No page is asked for until this refresh succeeds, which resets page and turns paging
        // on again.
        startLoadMore = false;
        loadMoreAble = false;
        goodManager.getFabricItemRefresh(bindingView.getFabricSet(), chooseStyle, chooseFigure, chooseYarn, choosePrice, SIGN);
    }

    /**
     * Runs only when paging is on and no page request is outstanding, and marks one as outstanding
     * before sending; the result comes back as event 112.
     */
    private void loadMore() {
        if (loadMoreAble && !startLoadMore) {
            page++;
            startLoadMore = true;
            goodManager.getFabricItemLoadMore(bindingView.getFabricSet(), chooseStyle, chooseFigure, chooseYarn, choosePrice, page, SIGN);
        }
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        refresh();
    }

    /**
     * Returning false when paging is off tells the refresh layout no load is starting, so it does
     * not show its loading state.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (loadMoreAble) {
            loadMore();
            return true;
        }
        return false;
    }

    /**
     * Callbacks from a filter window: chooseFilter fires on an item tap before the window starts
     * closing, and close fires once the exit animation has ended.
     */
    public interface chooseFilterListener {
        void chooseFilter(FilterShowBean filter);

        void close();
    }

    public interface choosePriceFilterListener {
        void chooseFilter(PriceFilterShowBean filter);

        void close();
    }

    /**
     * Full-width drop-down list of filters with a translucent black backdrop, animating its
     * content in on show and out on dismiss.
     */
    public class FilterPopWindow extends PopupWindow {

        private Context context;
        private View window;
        private LinearLayout wholeView;
        private LinearLayout contentView;
        private FilterAdapter adapter;
        private RecyclerView styleList;
        List<FilterShowBean> items;

        private chooseFilterListener listener;

        private Animation animationIn;
        private Animation animationOut;
        /**
         * Set while the exit animation runs, so further dismiss calls do nothing until
         * onAnimationEnd clears it; showAsDropDown clears it too.
         */
        private boolean isDismiss = false;


        public FilterPopWindow(Context context, List<FilterShowBean> filter) {
            super(context);
            this.context = context;
            items = filter;
            window = LayoutInflater.from(context).inflate(R.layout.pop_filter, null);
            setContentView(window);
            // Starts out at full screen size; on API 24 and up showAsDropDown replaces the height
            // each time it opens.
            setWidth(ScreenUtils.getScreenWidth(context));
            setHeight(ScreenUtils.getScreenHeight(context));
            setAnimationStyle(R.style.WindowStyle);
            setFocusable(true);
            setOutsideTouchable(true);
            this.update();
            ColorDrawable dw = new ColorDrawable(Color.argb(0x7b, 000, 000, 000));
            this.setBackgroundDrawable(dw);
            animationIn = AnimationUtils.loadAnimation(context,
                    R.anim.pop_log_show);
            animationOut = AnimationUtils.loadAnimation(context,
                    R.anim.pop_log_dismiss);
            initView();
        }

        /**
         * The first item is highlighted as chosen, matching the activity's default of taking index
         * 0 of the same list, so the list must not be empty.
         */
        public void initView() {
            wholeView = (LinearLayout) window.findViewById(R.id.whole);
            contentView = (LinearLayout) window.findViewById(R.id.content);
            styleList = (RecyclerView) window.findViewById(R.id.style_list);
            adapter = new FilterAdapter(context, items);
            adapter.setChoose(items.get(0));
            adapter.setClcikListener(new BaseAdapter.ClcikListener() {
                @Override
                public void onClick(View view, int position, Object data) {
                    // The listener hears the choice before dismiss starts, so the activity
                    // refreshes with the new filter while the window animates out.
                    if (clickAble) {
                        FilterShowBean filter = (FilterShowBean) data;
                        if (listener != null)
                            listener.chooseFilter(filter);
                        dismiss();
                        preventRepeatClick();
                    }
                }
            });
            styleList.setAdapter(adapter);
            ((SimpleItemAnimator) styleList.getItemAnimator()).setSupportsChangeAnimations(false);
            styleList.setLayoutManager(new LinearLayoutManager(context));
            ((SimpleItemAnimator) styleList.getItemAnimator()).setSupportsChangeAnimations(false);
            styleList.getItemAnimator().setChangeDuration(0);
        }

        /**
         * Scrolls back to the top of the options each time the window opens.
         */
        public void showAsDropDown(View anchor) {
            styleList.scrollToPosition(0);
            try {
                //7.0
                if (Build.VERSION.SDK_INT >= 24) {
                    Rect rect = new Rect();
                    anchor.getGlobalVisibleRect(rect);
                    // Height is cut to the space below the anchor, so with 1920 px of screen
                    // height and an anchor bottom at 600 px the window is 1320 px tall.
                    int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                    setHeight(h);
                }
                // Errors while showing are caught and only printed, so a failed show leaves
                // isDismiss and the animation untouched.
                super.showAsDropDown(anchor);
                isDismiss = false;
                contentView.startAnimation(animationIn);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Defers the real PopupWindow dismissal until the exit animation ends, then calls the
         * listener's close so the activity can clear its show flag.
         */
        @Override
        public void dismiss() {
            if (!isDismiss) {
                isDismiss = true;
                contentView.startAnimation(animationOut);

                dismiss();
                animationOut.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        isDismiss = false;

                        // On API 16 and lower the real dismissal and close are posted to the main
                        // looper through a Handler instead of running inside the animation
                        // callback.
                        if (Build.VERSION.SDK_INT <= 16) {
                            new Handler().post(new Runnable() {
                                public void run() {
                                    FilterPopWindow.super.dismiss();
                                    if (listener != null)
                                        listener.close();
                                }
                            });
                        } else {
                            FilterPopWindow.super.dismiss();
                            if (listener != null)
                                listener.close();
                        }
                    }
                });
            }
        }

        public chooseFilterListener getListener() {
            return listener;
        }

        public void setListener(chooseFilterListener listener) {
            this.listener = listener;
        }

    }

    /**
     * Same drop-down as FilterPopWindow, but lists price options and reports PriceFilterShowBean
     * choices through choosePriceFilterListener.
     */
    public class PriceFilterPopWindow extends PopupWindow {

        private Context context;
        private View window;
        private LinearLayout wholeView;
        private LinearLayout contentView;
        private FilterPriceAdapter adapter;
        private RecyclerView styleList;
        List<PriceFilterShowBean> items;

        private choosePriceFilterListener listener;

        private Animation animationIn;
        private Animation animationOut;
        /**
         * Guards dismiss exactly as in FilterPopWindow: set during the exit animation and cleared
         * when it ends or when the window is shown again.
         */
        private boolean isDismiss = false;


        public PriceFilterPopWindow(Context context, List<PriceFilterShowBean> filter) {
            super(context);
            this.context = context;
            items = filter;
            window = LayoutInflater.from(context).inflate(R.layout.pop_filter, null);
            setContentView(window);
            setWidth(ScreenUtils.getScreenWidth(context));
            setHeight(ScreenUtils.getScreenHeight(context));
            setAnimationStyle(R.style.WindowStyle);
            setFocusable(true);
            setOutsideTouchable(true);
            this.update();
            ColorDrawable dw = new ColorDrawable(Color.argb(0x7b, 000, 000, 000));
            this.setBackgroundDrawable(dw);
            animationIn = AnimationUtils.loadAnimation(context,
                    R.anim.pop_log_show);
            animationOut = AnimationUtils.loadAnimation(context,
                    R.anim.pop_log_dismiss);
            initView();
        }

        /**
         * Highlights the first price option, matching the activity's default of priceList.get(0),
         * so the price list must not be empty.
         */
        public void initView() {
            wholeView = (LinearLayout) window.findViewById(R.id.whole);
            contentView = (LinearLayout) window.findViewById(R.id.content);
            styleList = (RecyclerView) window.findViewById(R.id.style_list);
            adapter = new FilterPriceAdapter(context, items);
            adapter.setChoose(items.get(0));
            adapter.setClcikListener(new BaseAdapter.ClcikListener() {
                @Override
                public void onClick(View view, int position, Object data) {
                    if (clickAble) {
                        PriceFilterShowBean filter = (PriceFilterShowBean) data;
                        if (listener != null)
                            listener.chooseFilter(filter);
                        dismiss();
                        preventRepeatClick();
                    }
                }
            });
            styleList.setAdapter(adapter);
            ((SimpleItemAnimator) styleList.getItemAnimator()).setSupportsChangeAnimations(false);
            styleList.setLayoutManager(new LinearLayoutManager(context));
            ((SimpleItemAnimator) styleList.getItemAnimator()).setSupportsChangeAnimations(false);
            styleList.getItemAnimator().setChangeDuration(0);
        }

        /**
         * On API 24 and up the height again becomes the screen height minus the anchor's bottom
         * edge, so the window fills the space below the filter bar.
         */
        public void showAsDropDown(View anchor) {
            styleList.scrollToPosition(0);
            try {
                //7.0
                if (Build.VERSION.SDK_INT >= 24) {
                    Rect rect = new Rect();
                    anchor.getGlobalVisibleRect(rect);
                    int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                    setHeight(h);
                }
                super.showAsDropDown(anchor);
                isDismiss = false;
                contentView.startAnimation(animationIn);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * The actual close and the listener's close both wait for the exit animation to end, just
         * like in FilterPopWindow.
         */
        @Override
        public void dismiss() {
            if (!isDismiss) {
                isDismiss = true;
                contentView.startAnimation(animationOut);

                dismiss();
                animationOut.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        isDismiss = false;

                        // As in FilterPopWindow, API 16 and lower post the dismissal and close
                        // through a Handler instead of running them directly.
                        if (Build.VERSION.SDK_INT <= 16) {
                            new Handler().post(new Runnable() {
                                public void run() {
                                    PriceFilterPopWindow.super.dismiss();
                                    if (listener != null)
                                        listener.close();
                                }
                            });
                        } else {
                            PriceFilterPopWindow.super.dismiss();
                            if (listener != null)
                                listener.close();
                        }
                    }
                });
            }
        }

        public choosePriceFilterListener getListener() {
            return listener;
        }

        public void setListener(choosePriceFilterListener listener) {
            this.listener = listener;
        }

    }
}
