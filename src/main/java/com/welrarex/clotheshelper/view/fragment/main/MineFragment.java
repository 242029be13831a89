/*
 * Builds the account ("mine") tab: it binds the shared account data and a click handler into a
 * data-bound layout, and sizes a toolbar that sits under the translucent status bar. A scroll
 * listener flips the binding's dropDowned flag when the scroll offset crosses changeHeight, and
 * each flip switches the status bar text color. onResume and onHiddenChanged reapply that color
 * from the same flag whenever the tab becomes visible. The handler opens the matching screen for
 * each menu item, and most items go through AccountsManager.needLoginOperation so they only open
 * after a login check. EventBus registration happens in bindView and is undone in onDestroy.
 */
package com.welrarex.clotheshelper.view.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseFragment;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.control.notice.NoticeManager;
import com.welrarex.clotheshelper.control.notice.NoticeMessage;
import com.welrarex.clotheshelper.databinding.FragmentMainMineBinding;
import com.welrarex.clotheshelper.util.CallUtil;
import com.welrarex.clotheshelper.util.ContextUtils;
import com.welrarex.clotheshelper.util.StatusBarUtil;
import com.welrarex.clotheshelper.view.activity.account.BindCardActivity;
import com.welrarex.clotheshelper.view.activity.account.DiscountcouponActivity;
import com.welrarex.clotheshelper.view.activity.account.MyWalletActivity;
import com.welrarex.clotheshelper.view.activity.account.UserInfoActivity;
import com.welrarex.clotheshelper.view.activity.good.CollectActivity;
import com.welrarex.clotheshelper.view.activity.integral.IntegralShallActivity;
import com.welrarex.clotheshelper.view.activity.integral.MyIntegralActivity;
import com.welrarex.clotheshelper.view.activity.order.OrderActivity;
import com.welrarex.clotheshelper.view.activity.sundry.CounselorActivity;
import com.welrarex.clotheshelper.view.activity.sundry.FaqActivity;
import com.welrarex.clotheshelper.view.activity.sundry.FeedbackActivity;
import com.welrarex.clotheshelper.view.activity.sundry.MeasurementActivity;
import com.welrarex.clotheshelper.view.activity.sundry.ReportActivity;
import com.welrarex.clotheshelper.view.activity.sundry.SetActivity;
import com.welrarex.clotheshelper.widget.MyScrollview;
import com.welrarex.clotheshelper.widget.ScrollViewListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<FragmentMainMineBinding> implements BGARefreshLayout.BGARefreshLayoutDelegate {
    private NoticeManager noticManager;
    /**
     * Screen width in pixels, read once in initView and used only to derive changeHeight.
     */
    private int screenWidth;
    /**
     * Scroll offset in pixels past which the toolbar counts as dropped down; the scroll listener
     * compares every new offset against it.
     */
    private int changeHeight;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_main_mine;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initRefresh comes after the super call because it needs bindingView, which must be ready
        // once super.onCreateView returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initRefresh();
        return view;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        initManager();
        initView();
    }

    /**
     * 初始化manager
     */
    private void initManager() {
        noticManager = new NoticeManager();
        // Pairs with the unregister in onDestroy; EventBus rejects a second register of the same
        // subscriber, so bindView must run only once per instance.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the handler may touch views; only event type 101 is singled
     * out, and every other type falls to the default branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoticeMessage message) {
        switch (message.getEventType()) {
            case 101:
                if (message.isSuccessful()) {

                }
                break;
            default:
                break;
        }
    }

    private void initView() {
        // The account singleton bound here is the object serviceItem later reads back through
        // getUserInfo to choose the counselor screen.
        bindingView.setUserInfo(AccountBean.getIntance());
        bindingView.setHandler(new MineHandler(mContext));
        // Starts not dropped, which matches the false status text color set on the next line.
        bindingView.setDropDowned(false);
        StatusBarUtil.setStatusTextColor(false, (Activity) mContext);
        int statusHeight = StatusBarUtil.getStatusBarHeight(mContext);
        screenWidth = ContextUtils.getSreenWidth(mContext);
        // The top padding moves the toolbar content below the status bar, so the height below adds
        // the status bar height to the toolbar dimension.
        bindingView.toolBar.setPadding(0, statusHeight, 0, 0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)bindingView.toolBar.getLayoutParams();
        params.height = (int) (statusHeight + getResources().getDimension(R.dimen.toolbar_height));
        bindingView.toolBar.setLayoutParams(params);
        // Offset at which a header 52% of the screen width tall has scrolled up under the toolbar;
        // e.g. width 1080 and toolbar 72+144=216 give (int)(561.6-216)=345.
        changeHeight = (int)( screenWidth*.52 - params.height);
        bindingView.refresh.setHeaderChangeListener(new BGARefreshLayout.BGARefreshHeaderChangeListener() {
            @Override
            public void onRefreshChanged(int headerHeight) {
                ((RelativeLayout.LayoutParams)bindingView.toolBar.getLayoutParams()).setMargins(0,headerHeight,0,0);
            }
        });
        // Makes the content taller than the visible area by changeHeight plus 10 pixels, so a
        // short page can still scroll past the threshold and trigger the color switch.
        bindingView.whole.setMinimumHeight((int) (changeHeight+10+ContextUtils.getSreenHeight(mContext)- getResources().getDimension(R.dimen.bottom_height)));
        bindingView.scroll.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollview scrollView, int l, int t, int oldL, int oldT) {
                // The direction checks stop the state from flipping back and forth near the
                // threshold, and the flag check keeps the status bar from being reset on every
                // scroll event. With changeHeight 345, scrolling from 340 to 350 sets dropped, and
                // scrolling back from 350 to 340 clears it.
                if ((t>oldT)&&(t>changeHeight)&&!bindingView.getDropDowned()){
                    bindingView.setDropDowned(true);
                    StatusBarUtil.setStatusTextColor(true, (Activity) mContext);
                } else if ((t<oldT)&&(t<changeHeight)&&bindingView.getDropDowned()) {
                    bindingView.setDropDowned(false);
                    StatusBarUtil.setStatusTextColor(false, (Activity) mContext);
                }
            }
        });
    }

    /**
     * 初始化下拉刷新视图
     */
    private void initRefresh() {
        bindingView.refresh.setDelegate(this);
        // Pull-down refresh is turned off, so the header only shows through the delegate if it is
        // re-enabled.
        bindingView.refresh.setPullDownRefreshEnable(false);
        // The holder is built from getActivity(), so this must run while the fragment is attached;
        // the empty loading text and background color style the load-more footer.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        refreshViewHolder.setLoadingMoreText("");
        refreshViewHolder.setLoadMoreBackgroundColorRes(R.color.bg_whited);
        bindingView.refresh.setRefreshViewHolder(refreshViewHolder);
    }

    private void refresh() {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns false on every call.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar is shared by the whole activity, so a hidden tab must not set it; the
        // visible tab restores the color matching its own dropped state.
        if (!isHidden()){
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
        // Same restore as in onResume, for when this tab is shown again after another tab changed
        // the status bar color.
        if (!isHidden()){
            if (bindingView.getDropDowned()) {
                StatusBarUtil.setStatusTextColor(true, (Activity) mContext);
            } else {
                StatusBarUtil.setStatusTextColor(false, (Activity) mContext);
            }
        }
    }

    /**
     * Bound into the layout through setHandler; each method takes the clicked View and does
     * nothing unless clickAble is set. After handling a click it calls preventRepeatClick, even
     * when the login check has not run the deferred action.
     */
    public class MineHandler {
        private Context mContext;

        public MineHandler(Context context) {
            mContext = context;
        }

        /**
         * The screen opens from the callback, so when the login check does not pass, only the
         * repeat-click guard takes effect.
         */
        public void userInfo(View v) {
            if (clickAble) {
                AccountsManager.needLoginOperation(mContext, new AccountsManager.isLoginToDo() {
                    @Override
                    public void operation(Context mContext) {
                        startIntent(UserInfoActivity.class);
                    }
                });
            preventRepeatClick();
            }
        }

        public void orderItem(View v) {
            if (clickAble) {
                // Captured as a final local because the callback may run after this method
                // returns, so it cannot query the view.
                final int viewId = v.getId();
                AccountsManager.needLoginOperation(mContext, new AccountsManager.isLoginToDo() {
                    @Override
                    public void operation(Context mContext) {
                        // Uses the handler's context explicitly because the callback parameter
                        // shadows the name mContext.
                        Intent intent = new Intent(MineHandler.this.mContext,OrderActivity.class);
                        // Each order tile maps to a chooseType extra; any other view id opens the
                        // order screen with no extra.
                        switch (viewId) {
                            case R.id.item_order_need_visit:
                                intent.putExtra("chooseType",10);
                                break;
                            case R.id.item_order_need_pay:
                                intent.putExtra("chooseType",2);
                                break;
                            case R.id.item_order_need_send:
                                intent.putExtra("chooseType",3);
                                break;
                            case R.id.item_order_in_the_way:
                                intent.putExtra("chooseType",4);
                                break;
                        }
                        startActivity(intent);
                    }
                });
                preventRepeatClick();
            }
        }

        public void assetItem(View v) {
            if (clickAble) {
                // All four asset tiles are login-gated; an unmatched id opens nothing but still
                // sets the repeat-click guard.
                switch (v.getId()) {
                    case R.id.item_asset_balance:
                        AccountsManager.needLoginOperation(mContext, new AccountsManager.isLoginToDo() {
                            @Override
                            public void operation(Context mContext) {
                                startIntent(MyWalletActivity.class);
                            }
                        });
                        break;
                    case R.id.item_asset_giftcard:
                        AccountsManager.needLoginOperation(mContext, new AccountsManager.isLoginToDo() {
                            @Override
                            public void operation(Context mContext) {
                                startIntent(BindCardActivity.class);
                            }
                        });
                        break;
                    case R.id.item_asset_point:
                        AccountsManager.needLoginOperation(mContext, new AccountsManager.isLoginToDo() {
                            @Override
                            public void operation(Context mContext) {
                                startIntent(MyIntegralActivity.class);
                            }
                        });
                        break;
                    case R.id.item_asset_discountcoupon:
                        AccountsManager.needLoginOperation(mContext, new AccountsManager.isLoginToDo() {
                            @Override
                            public void operation(Context mContext) {
                                startIntent(DiscountcouponActivity.class);
                            }
                        });
                        break;
                }
                preventRepeatClick();
            }
        }

        public void serviceItem(View v) {
            if (clickAble) {
                switch (v.getId()) {
                    // The points shop, FAQ, feedback and phone items skip the login check; the
                    // other service items depend on the login state or on the bound user info.
                    case R.id.item_service_point_shall:
                        startIntent(IntegralShallActivity.class);
                        break;
                    case R.id.item_service_person_report:
                        AccountsManager.needLoginOperation(mContext, new AccountsManager.isLoginToDo() {
                            @Override
                            public void operation(Context mContext) {
                                startIntent(ReportActivity.class);
                            }
                        });
                        break;
                    case R.id.item_service_service_counselor:
                        // Reads the account bound in initView: users with a counselor get the
                        // counselor screen, everyone else gets the measurement screen.
                        if (bindingView.getUserInfo().isHasCounselor()) {
                            startIntent(CounselorActivity.class);
                        }else {
                            startIntent(MeasurementActivity.class);
                            // Must directly follow the start call so that the next screen slides
                            // in from the bottom instead of using the default transition.
                            getActivity().overridePendingTransition(R.anim.in_from_bottom, 0);
                        }
                        break;
                    case R.id.item_service_service_phone:
                        CallUtil.CallNumber("4000000000", getActivity());
                        break;
                    case R.id.item_service_care:
                        AccountsManager.needLoginOperation(mContext, new AccountsManager.isLoginToDo() {
                            @Override
                            public void operation(Context mContext) {
                                startIntent(CollectActivity.class);
                            }
                        });
                        break;
                    case R.id.item_service_faq:
                        startIntent(FaqActivity.class);
                        break;
                    case R.id.item_service_feedback:
                        startIntent(FeedbackActivity.class);
                        break;
                }
                preventRepeatClick();
            }
        }

        public void set(View v) {
            if (clickAble) {
                // Settings opens without any login check.
                startIntent(SetActivity.class);
                preventRepeatClick();
            }
        }

        public void message(View v) {
            if (clickAble) {

                preventRepeatClick();
            }
        }
    }
}
