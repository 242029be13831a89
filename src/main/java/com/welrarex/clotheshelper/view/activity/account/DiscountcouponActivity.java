/*
 * Shows coupons in one of two modes, chosen by the chooseAble extra. In browse mode it asks the
 * AccountsManager for the coupons and fills the list from the type 117 reply. In choose mode it
 * shows the list passed in the data extra and sends no request; a tap hands the coupon and the
 * sign extra to the OrderManager and closes the screen. A scroll listener sets the dropDowned
 * binding flag once the scroll view passes half the screen height, and backTop scrolls back to the
 * top.
 */
package com.welrarex.clotheshelper.view.activity.account;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.DiscountcouponAdapter;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.sundry.DiscountcouponShowBean;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.control.account.AccountsMessage;
import com.welrarex.clotheshelper.control.order.OrderManager;
import com.welrarex.clotheshelper.databinding.ActivityDiscountcouponBinding;
import com.welrarex.clotheshelper.util.ContextUtils;
import com.welrarex.clotheshelper.widget.MyScrollview;
import com.welrarex.clotheshelper.widget.ScrollViewListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：优惠卷使用
 */
public class DiscountcouponActivity extends BaseActivity<ActivityDiscountcouponBinding> {

    private DiscountcouponAdapter adapter;
    private AccountsManager accountsManager;
    private OrderManager orderManager;

    /**
     * Read from the chooseAble extra and false when that extra is absent. It decides the title,
     * the adapter's source and whether a tap picks a coupon.
     */
    private boolean isChoose;
    private ArrayList<DiscountcouponShowBean> couponsUseAble;
    /**
     * Passed unchanged, together with the chosen coupon, to OrderManager.chooseCoupon; it is read
     * only in choose mode.
     */
    private String SIGN;
    /**
     * Half the screen height in pixels: the scroll offset at which dropDowned flips.
     */
    private int changeHeight;

    @Override
    public int getContentLayout() {
        return R.layout.activity_discountcoupon;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // initData must run first because initView reads isChoose and couponsUseAble. The manager
        // registers with the bus before the request is sent, so the 117 reply reaches
        // onEventMainThread.
        initData();
        initManager();
        initView();
        if (!isChoose) {
            accountsManager.getDiscountcoupon();
        }
    }

    public void initData() {
        isChoose = getIntent().getBooleanExtra("chooseAble", false);
        if (isChoose) {
            couponsUseAble = (ArrayList<DiscountcouponShowBean>) getIntent().getSerializableExtra("data");
            SIGN = getIntent().getStringExtra("sign");
            setTitleImg(R.drawable.ic_back, getResources().getString(R.string.choose_discountcoupon), -1);
        } else {
            setTitleImg(R.drawable.ic_back, getResources().getString(R.string.mine_asset_discountcoupon), -1);
        }
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initManager() {
        accountsManager = new AccountsManager();
        orderManager = new OrderManager();
        EventBus.getDefault().register(this);
    }

    /**
     * 处理请求接口返回后的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountsMessage eventAction) {
        switch (eventAction.getEventType()) {
            case 117:
                if (eventAction.isSuccessful()) {
                    adapter.refreshDatas((ArrayList<DiscountcouponShowBean>) eventAction.getData());
                } else {
                    // On failure the list is emptied rather than left holding earlier entries.
                    adapter.clear();
                }
                break;


        }
    }

    private void initView() {
        bindingView.setDropDowned(false);
        if (isChoose) {
            adapter = new DiscountcouponAdapter(this, couponsUseAble);
        } else {
            adapter = new DiscountcouponAdapter(this);
        }
        adapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View v, int position, Object d) {
                if (clickAble) {
                    // In browse mode a tap does nothing except call preventRepeatClick.
                    if (isChoose) {
                        orderManager.chooseCoupon((DiscountcouponShowBean) d, SIGN);
                        back();
                    }
                    preventRepeatClick();
                }
            }
        });
        bindingView.list.setAdapter(adapter);
        bindingView.list.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) bindingView.list.getItemAnimator()).setSupportsChangeAnimations(false);
        bindingView.list.getItemAnimator().setChangeDuration(0);//解决更新闪烁

        changeHeight = ContextUtils.getSreenHeight(this) / 2;
        bindingView.scroll.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollview scrollView, int x, int y, int oldx, int oldy) {
                // The flag is set only while scrolling down past the line and cleared only while
                // scrolling up above it. With a 1920-pixel-high screen the line is 960, so moving
                // from 950 to 970 sets it and moving from 970 to 950 clears it. Moves that stay on
                // one side change nothing.
                if (y > oldy && y > changeHeight && !bindingView.getDropDowned()) {
                    bindingView.setDropDowned(true);
                } else if (y < oldy && y < changeHeight && bindingView.getDropDowned()) {
                    bindingView.setDropDowned(false);
                }
            }
        });

    }


    public void backTop(View v) {
        if (clickAble) {
            // Scrolls the outer scroll view, not the list, back to its top.
            bindingView.scroll.smoothScrollTo(0, 0);
            preventRepeatClick();
        }
    }


}
