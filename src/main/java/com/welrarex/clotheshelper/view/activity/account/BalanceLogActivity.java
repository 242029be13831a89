/*
 * Lists balance log entries with pull-to-refresh and paged loading, filtered by a type code from a
 * popup and by a year and month from a picker. Every filter change and every pull calls refresh,
 * which asks the AccountsManager for the first page. Later pages are requested by loadMore, either
 * as the list nears its end or when the layout starts loading more. Replies arrive as
 * AccountsMessage events on the main thread: type 111 replaces the list and type 112 appends a
 * page. The fields page, startLoadMore and loadMoreAble are shared by the request methods and the
 * event handler, and they decide whether another page may be requested.
 */
package com.welrarex.clotheshelper.view.activity.account;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.bigkoo.pickerview.TimePickerView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.BalanceLogAdapter;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.control.account.AccountsMessage;
import com.welrarex.clotheshelper.databinding.ActivityBalanceLogBinding;
import com.welrarex.clotheshelper.util.StatusBarUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：余额记录页面
 */

public class BalanceLogActivity extends BaseActivity<ActivityBalanceLogBinding> implements BGARefreshLayout.BGARefreshLayoutDelegate {

    private BalanceLogAdapter adapter;
    /**
     * Number of the last page requested. It is set to 1 after each successful refresh, raised
     * before each page request and lowered again if that request fails.
     */
    private int page = 1;
    /**
     * True while a page request is in flight. It blocks a second page request and lets the 112
     * handler drop replies that arrive after a refresh.
     */
    private boolean startLoadMore = false;
    /**
     * False from the start of a refresh until that refresh succeeds, and after a failed page,
     * which stops paging until the next successful refresh.
     */
    private boolean loadMoreAble = true;
    /**
     * Year and month sent with every request. Both stay 0 until the picker is confirmed, and the
     * month is 1-based.
     */
    private int selectYear;
    /**
     * Type filter code: 1 all, 2 recharge, 3 consume, 4 bind card, matching the titles set in
     * chooseType. It starts as 1 in initView.
     */
    private int type;
    private int selectMonth;

    /**
     * Year and month picker built in initView. Its confirm callback stores the choice and
     * refreshes.
     */
    TimePickerView timeChooser;
    private BalanceLogPopWindow typePopWindow;
    private AccountsManager accountManager;


    @Override
    public int getContentLayout() {
        return R.layout.activity_balance_log;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The manager and the bus registration come first and the adapter is built in initView
        // before refresh is called, because the reply handler writes to the adapter.
        initManager();
        initView();
        refresh();
    }

    private void initManager() {
        accountManager = new AccountsManager(this);
        // Paired with the unregister in onDestroy, so the bus stops delivering to this activity
        // once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 界面数据请求以后的调用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountsMessage eventAction) {
        switch (eventAction.getEventType()) {
            // Refresh reply: the spinner always stops. On success the list is replaced and paging
            // restarts from page 1. On failure the list is emptied and paging stays off, as
            // refresh left it.
            case 111:
                bindingView.refresh.endRefreshing();
                if (eventAction.isSuccessful()) {
                    page = 1;
                    loadMoreAble = true;
                    adapter.refreshDatas((List) eventAction.getData());
                } else {
                    adapter.clear();
                }
                break;
            case 112:
                // Page reply: the loading footer always stops, even when the reply is then
                // dropped.
                bindingView.refresh.endLoadingMore();
                // refresh() clears startLoadMore, so a late page of the old type or month, and the
                // end marker after it, are dropped.
                if (!startLoadMore) {
                    break;
                }
                // On success the page is appended. On failure page steps back and paging turns
                // off, so a failed request for page 3 leaves page at 2 and sends no further page
                // requests until a refresh succeeds.
                if (eventAction.isSuccessful()) {
                    adapter.add((List) eventAction.getData());
                    startLoadMore = false;
                } else {
                    page--;
                    loadMoreAble = false;
                    startLoadMore = false;

                }
                break;
        }
    }

    private void initView() {
        // Both binding flags start false: the type popup is closed and the list is not yet
        // scrolled past its sixth item.
        bindingView.setShowTypeWindow(false);
        bindingView.setDropDowned(false);
        //设置状态栏高度
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // The toolbar gets top padding equal to the status bar height and is made that much taller
        // than toolbar_height, so its content keeps the usual height below the status bar.
        bindingView.toolBar.setPadding(0, statusBarHeight, 0, 0);
        LinearLayout.LayoutParams toolBarParams = (LinearLayout.LayoutParams) bindingView.toolBar.getLayoutParams();
        toolBarParams.height = (int) (statusBarHeight + getResources().getDimension(R.dimen.toolbar_height));
        bindingView.toolBar.setLayoutParams(toolBarParams);
        //下拉刷新与加载更多
        bindingView.refresh.setDelegate(this);
        // The true argument turns on the load-more footer, and its text is blanked.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        refreshViewHolder.setLoadingMoreText("");
        refreshViewHolder.setLoadMoreBackgroundColorRes(R.color.bg_whited);
        bindingView.refresh.setRefreshViewHolder(refreshViewHolder);
        type = 1;
        bindingView.centerTitle.setText(getResources().getString(R.string.all));


        // The popup reports the chosen code through chooseType and its completed close through
        // close, which clears showTypeWindow.
        typePopWindow = new BalanceLogPopWindow(this);
        typePopWindow.setChooseTypeListener(new BalanceLogPopWindowListener() {
            @Override
            public void chooseType(int chooseType) {
                // Picking the current type again does nothing, so no request is sent. A new type
                // updates the title and restarts from the first page.
                if (type != chooseType) {
                    type = chooseType;
                    switch (type) {
                        case 1:
                            bindingView.centerTitle.setText(getResources().getString(R.string.all));
                            break;
                        case 2:
                            bindingView.centerTitle.setText(getResources().getString(R.string.recharge));
                            break;
                        case 3:
                            bindingView.centerTitle.setText(getResources().getString(R.string.consume));
                            break;
                        case 4:
                            bindingView.centerTitle.setText(getResources().getString(R.string.bind_card));
                            break;
                    }
                    refresh();
                }

            }

            @Override
            public void close() {
                // Runs only after the popup's closing animation has ended, so showTypeWindow stays
                // true while that animation plays.
                bindingView.setShowTypeWindow(false);
            }
        });

        //时间选择
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());

        Calendar startChoose = Calendar.getInstance();
        // Calendar months are 0-based here, so the earliest date that can be chosen is 1 January
        // 2000. The latest is the current date, which is also where the picker opens.
        startChoose.set(2000, 0, 1);
        Calendar endChoose = Calendar.getInstance();
        endChoose.setTime(new Date());
        // Only the year and month columns are shown (the first two flags of setType). Taps outside
        // the picker do not cancel it, and the columns do not wrap around.
        timeChooser = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Calendar choose = Calendar.getInstance();
                choose.setTime(date);
                selectYear = choose.get(Calendar.YEAR);
                // Calendar.MONTH is 0-based, so a March date gives 2 and selectMonth becomes 3.
                // Every confirm refreshes, even when the month has not changed.
                selectMonth = choose.get(Calendar.MONTH) + 1;
                refresh();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText(getResources().getString(R.string.cancel))
                .setSubmitText(getResources().getString(R.string.confirm))
                .setContentSize(18)
                .setTitleSize(20)
                .setTitleText(getResources().getString(R.string.choose_time))
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(ContextCompat.getColor(this, R.color.black))
                .setSubmitColor(ContextCompat.getColor(this, R.color.black))
                .setCancelColor(ContextCompat.getColor(this, R.color.black))
                .setTitleBgColor(ContextCompat.getColor(this, R.color.bg_white))
                .setBgColor(ContextCompat.getColor(this, R.color.bg_white))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .setRangDate(startChoose, endChoose)
                .setDate(now)
                .build();

        //设置列表
        adapter = new BalanceLogAdapter(this);
        // Change animations are turned off on the next line, so an updated item is redrawn in
        // place.
        bindingView.list.setAdapter(adapter);
        ((SimpleItemAnimator) bindingView.list.getItemAnimator()).setSupportsChangeAnimations(false);
        bindingView.list.setLayoutManager(new LinearLayoutManager(this));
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
                    LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
                    // The dropDowned flag is set once the first visible item is past the sixth and
                    // cleared near the top. Each setter runs only when the value actually changes.
                    if (lm.findFirstVisibleItemPosition() > 5) {
                        if (!bindingView.getDropDowned()) {
                            bindingView.setDropDowned(true);
                        }
                    } else {
                        if (bindingView.getDropDowned()) {
                            bindingView.setDropDowned(false);
                        }
                    }
                    int lastItemPosition = lm.findLastCompletelyVisibleItemPosition();
                    // Paging starts when fewer than seven items lie after the last fully shown
                    // one. With 20 items, position 14 gives 20 < 21 and loads, while position 13
                    // gives 20 < 20 and does not. loadMore ignores calls while a page is pending
                    // or paging is off, so repeated scroll events send a single request.
                    if (adapter != null && adapter.getItemCount() < lastItemPosition + 7) {
                        loadMore();
                    }
                }
            }
        });

    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    public void back(View v) {
        back();
    }

    public void chooseType(View v) {
        // A tap while the popup is open starts the animated close. A tap while it is closed shows
        // it under the toolbar and sets showTypeWindow at once.
        if (typePopWindow.isShowing()) {
            typePopWindow.dismiss();
        } else {
            typePopWindow.showAsDropDown(bindingView.toolBar);
            bindingView.setShowTypeWindow(true);
        }
    }

    public void chooseTime(View v) {
        timeChooser.show();
    }

    public void backTop(View v) {
        bindingView.list.smoothScrollToPosition(0);
    }

    private void refresh() {
        // No page is asked for until this refresh succeeds, which resets page and turns paging
        // on again.
        startLoadMore = false;
        loadMoreAble = false;
        accountManager.getBalanceLogRefresh(type, selectYear, selectMonth);
    }

    private void loadMore() {
        // page is raised before the request is sent, so the first page request after a refresh
        // asks for page 2.
        if (loadMoreAble && !startLoadMore) {
            page++;
            startLoadMore = true;
            accountManager.getBalanceLogLoadMore(type, selectYear, selectMonth, page);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false means nothing is loaded. Returning true leaves the footer loading until
        // a 112 reply calls endLoadingMore, including when a request is already pending and
        // loadMore sends nothing new.
        if (loadMoreAble) {
            loadMore();
            return true;
        }
        return false;
    }


    /*
    类型选择的弹框
     */
    public class BalanceLogPopWindow extends PopupWindow implements View.OnClickListener {
        private BalanceLogPopWindowListener listener;
        private View window;
        /**
         * Set while the closing animation runs, so repeated dismiss calls do not restart it.
         * Cleared when that animation ends and when the popup is shown again.
         */
        private boolean isDismiss = false;
        private Context context;
        private Animation animationIn;
        private Animation animationOut;

        private LinearLayout contentView, wholeView;

        /**
         * Covers the whole screen with a translucent black backdrop (alpha 123 of 255), takes
         * focus and closes on outside touches. The in and out animations play on the inner content
         * view only.
         */
        public BalanceLogPopWindow(Context c) {
            super(c);
            context = c;
            window = LayoutInflater.from(context).inflate(R.layout.pop_balance_log_type, null);
            setContentView(window);
            setWidth(ScreenUtils.getScreenWidth(context));
            setHeight(ScreenUtils.getScreenHeight(context));
            setAnimationStyle(R.style.WindowStyle);
            setFocusable(true);
            setOutsideTouchable(true);
            update();
            setBackgroundDrawable(new ColorDrawable(Color.argb(123, 0, 0, 0)));
            animationIn = AnimationUtils.loadAnimation(context, R.anim.pop_log_show);
            animationOut = AnimationUtils.loadAnimation(context, R.anim.pop_log_dismiss);
            initView();
        }

        public void initView() {
            wholeView = (LinearLayout) window.findViewById(R.id.whole);
            contentView = (LinearLayout) window.findViewById(R.id.content);
            window.findViewById(R.id.type_all).setOnClickListener(this);
            window.findViewById(R.id.type_recharge).setOnClickListener(this);
            window.findViewById(R.id.type_consume).setOnClickListener(this);
            window.findViewById(R.id.type_bind_card).setOnClickListener(this);
        }

        @Override
        public void showAsDropDown(View anchor) {
            try {
                // From API 24 the height is cut to the space below the anchor: on a
                // 1920-pixel-high display with the toolbar ending at 200, the height becomes 1720.
                // Earlier versions keep the full screen height set in the constructor.
                if (Build.VERSION.SDK_INT >= 24) {
                    Rect rect = new Rect();
                    anchor.getGlobalVisibleRect(rect);
                    int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                    setHeight(h);
                }
                // Any exception from showing or animating is printed and swallowed.
                super.showAsDropDown(anchor);
                isDismiss = false;
                contentView.startAnimation(animationIn);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 关闭菜单，播放消失动画，动画结束后再关闭
         */
        @Override
        public void dismiss() {
            // The real close, super.dismiss, runs only when the out animation ends. Until then
            // isDismiss makes every further call, including the nested one below, return at once.
            if (!isDismiss) {
                isDismiss = true;
                contentView.startAnimation(animationOut);
                dismiss();
                animationOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        isDismiss = false;
                        // On API 16 and below, the close and the listener call are posted to a
                        // Handler instead of running directly inside the animation callback.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    BalanceLogPopWindow.super.dismiss();
                                    if (listener != null) {
                                        listener.close();
                                    }
                                }
                            });
                        } else {
                            BalanceLogPopWindow.super.dismiss();
                            if (listener != null) {
                                listener.close();
                            }
                        }

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        }


        @Override
        public void onClick(View v) {
            // Each row maps to a type code from 1 to 4. The popup then closes whether or not a
            // listener is set.
            if (clickAble) {
                if (listener != null) {
                    switch (v.getId()) {
                        case R.id.type_all:
                            listener.chooseType(1);
                            break;
                        case R.id.type_recharge:
                            listener.chooseType(2);
                            break;
                        case R.id.type_consume:
                            listener.chooseType(3);
                            break;
                        case R.id.type_bind_card:
                            listener.chooseType(4);
                            break;
                    }
                }
                dismiss();
                preventRepeatClick();
            }
        }

        public BalanceLogPopWindowListener getChooseTypeListener() {
            return listener;
        }

        public void setChooseTypeListener(BalanceLogPopWindowListener listener) {
            this.listener = listener;
        }
    }

    /*
    选择类型后的接口回调
     */
    public interface BalanceLogPopWindowListener {
        /**
         * Receives the code of the tapped row, 1 to 4, even when it is already the current type.
         */
        void chooseType(int type);

        /**
         * Called once the popup has really closed, after its out animation.
         */
        void close();
    }
}
