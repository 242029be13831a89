/*
 * Confirms an order built from the cart items passed in the Intent and then creates it. Startup
 * sums the item prices, turns coupons off when any item is a card item (buyItemType 2), and asks
 * for the default address and the coupon list. Those replies, and the choices made in the address,
 * invoice, coupon and customization screens opened from here, come back as EventBus messages, and
 * most are accepted only when their sign equals SIGN. The data-binding object holds the chosen
 * address, invoice and coupon and the goods total. payNow sends these with the adapter's items to
 * generateOrder, and on success the created order opens OrderPayActivity and this screen closes.
 */
package com.welrarex.clotheshelper.view.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.ConfirmOrderAdapter;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.cart.CartShowBean;
import com.welrarex.clotheshelper.bean.cart.ChangeTechnologyResultBean;
import com.welrarex.clotheshelper.bean.good.FabricItemShowBean;
import com.welrarex.clotheshelper.bean.order.AddressShowBean;
import com.welrarex.clotheshelper.bean.order.InvoiceShowBean;
import com.welrarex.clotheshelper.bean.order.OrderShowBean;
import com.welrarex.clotheshelper.bean.sundry.DiscountcouponShowBean;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.control.account.AccountsMessage;
import com.welrarex.clotheshelper.control.cart.CartMessage;
import com.welrarex.clotheshelper.control.good.GoodManager;
import com.welrarex.clotheshelper.control.good.GoodMessage;
import com.welrarex.clotheshelper.control.order.OrderManager;
import com.welrarex.clotheshelper.control.order.OrderMessage;
import com.welrarex.clotheshelper.databinding.ActivityOrderConfirmBinding;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.view.activity.account.DiscountcouponActivity;
import com.welrarex.clotheshelper.view.activity.good.CardGoodDetailActivity;
import com.welrarex.clotheshelper.view.activity.good.CustomizationInfoActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderConfirmActivity extends BaseActivity<ActivityOrderConfirmBinding> {

    /**
     * The cart items from the "data" extra; the adapter is built on this same list.
     */
    private ArrayList<CartShowBean> list;

    private OrderManager orderManager;
    private GoodManager goodManager;
    private AccountsManager accountsManager;
    private ConfirmOrderAdapter adapter;
    /**
     * Passed to every child screen and manager request, so only replies tagged for this screen
     * instance are handled.
     */
    private String SIGN;
    /**
     * The full coupon list from the last coupon reply; couponsUseAble is the part of it that
     * computeUseAbleCoupon lets through.
     */
    private ArrayList<DiscountcouponShowBean> coupons;
    private ArrayList<DiscountcouponShowBean> couponsUseAble;
    /**
     * Starts true and is set false in initData when any item is a card item; after that
     * computeUseAbleCoupon always returns an empty list.
     */
    private boolean useCouponAble;

    public OrderConfirmActivity() {
        useCouponAble = true;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_order_confirm;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.ic_back,getResources().getString(R.string.confirm_order), -1);
        if (initData()) {
            initManager();
            initView();
            // Both requests reply by event, and initManager has already registered with the bus,
            // so neither reply can arrive before a subscriber exists.
            orderManager.getDefaultAddress(SIGN);
            accountsManager.getDiscountcoupon();
        } else {
            back();
        }
    }

    public boolean initData() {
        // An unchecked cast from the "data" extra; a missing or empty list makes initData return
        // false and the screen closes.
        list = (ArrayList<CartShowBean>) getIntent().getSerializableExtra("data");
        // The current time in milliseconds makes each opened instance's sign different from the
        // others.
        SIGN = "order_confirm_" + System.currentTimeMillis();
        if (Validation.listNotNull(list)) {
            // The goods total goes into the binding here, because computeUseAbleCoupon later reads
            // it from the binding rather than from the list.
            bindingView.setGoodMoney(computeGoodMoney(list));
            bindingView.setItemNumber(list.size());
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCustomizationInfo() != null) {
                    // Customization details on this screen are made read-only.
                    list.get(i).getCustomizationInfo().setEditAble(false);
                }
                // card items cannot be combined with coupons
                if (list.get(i).getBuyItemType() == 2) {
                    useCouponAble = false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initManager() {
        goodManager = new GoodManager();
        orderManager = new OrderManager();
        accountsManager = new AccountsManager();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodMessage event) {
        switch (event.getEventType()) {
            case 118:
                if (SIGN.equals(event.getSign()) && event.isSuccessful()) {
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderMessage event) {
        switch (event.getEventType()) {
            // Events 105 and 106 are handled the same way: the event's AddressShowBean replaces
            // the shown address.
            case 105:
                if (SIGN.equals(event.getSign())) {
                    if (event.isSuccessful()) {
                        bindingView.setAddress((AddressShowBean) event.getData());
                    }
                }
                break;
            case 106:
                if (SIGN.equals(event.getSign())) {
                    if (event.isSuccessful()) {
                        bindingView.setAddress((AddressShowBean) event.getData());
                    }
                }
                break;
            case 110:
                if (SIGN.equals(event.getSign())) {
                    if (event.isSuccessful()) {
                        // The invoice chosen in InvoiceActivity, which was given this screen's
                        // sign, replaces the shown one.
                        bindingView.setInvoice((InvoiceShowBean) event.getData());
                    }
                }
                break;
            case 119:
                if (SIGN.equals(event.getSign())) {
                    if (event.isSuccessful()) {
                        // The coupon picked in DiscountcouponActivity becomes the coupon sent with
                        // payNow.
                        bindingView.setCoupon((DiscountcouponShowBean) event.getData());
                    }
                }
                break;
            case 120:
                if (SIGN.equals(event.getSign())) {
                    if (event.isSuccessful()) {
                        // The created order is passed to the payment screen, and this screen is
                        // closed so going back cannot submit it twice.
                        Intent toPay = new Intent(this, OrderPayActivity.class);
                        toPay.putExtra("data", (OrderShowBean) event.getData());
                        startActivity(toPay);
                        back();
                    } else {
                        ToastUtils.showToast(event.getErrorMsg());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountsMessage event) {
        switch (event.getEventType()) {
            // Coupon list replies are taken without a sign check, and the usable part is
            // recomputed against the goods total at that moment.
            case 117:
                if (event.isSuccessful()) {
                    coupons = (ArrayList<DiscountcouponShowBean>) event.getData();
                    couponsUseAble = computeUseAbleCoupon();
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CartMessage event) {
        switch (event.getEventType()) {
            case 106:
                if (SIGN.equals(event.getSign())) {
                    if (event.isSuccessful()) {
                        // Order matters: the item changes, then the total is recomputed, then the
                        // usable coupons are filtered with the new total, then a chosen coupon
                        // whose threshold is now above the total is dropped. For example, with a
                        // threshold of 20000 and a total that falls to 17900, the coupon is
                        // cleared.
                        adapter.changeTechnology((ChangeTechnologyResultBean) event.getData());
                        bindingView.setGoodMoney(computeGoodMoney(adapter.getItemLists()));
                        couponsUseAble = computeUseAbleCoupon();
                        if (bindingView.getCoupon() != null && bindingView.getCoupon().getUseValue() > bindingView.getGoodMoney()) {
                            bindingView.setCoupon(null);
                        }
                    }
                }
                break;
            case 107:
                    if (SIGN.equals(event.getSign())) {
                       if (event.isSuccessful()) {
                           // Same recompute sequence as for a technology change, applied after the
                           // fabric of the item with the event's id is replaced.
                           adapter.changeItemFabric(event.getId(), (FabricItemShowBean) event.getData());
                           bindingView.setGoodMoney(computeGoodMoney(adapter.getItemLists()));
                           couponsUseAble = computeUseAbleCoupon();
                           if (bindingView.getCoupon() != null && bindingView.getCoupon().getUseValue() > bindingView.getGoodMoney()) {
                               bindingView.setCoupon(null);
                           }
                       }
                    }
                break;
            default:
                break;
        }
    }

    private void initView() {
        adapter = new ConfirmOrderAdapter(this, list);
        adapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View v, int position, Object data) {
                if (clickAble) {
                    // A click with no attached item is ignored, but the repeat-click guard still
                    // starts.
                    CartShowBean selectItem = (CartShowBean) data;
                    if (selectItem != null) {
                        // Card items open a detail page with buying turned off; customized items
                        // open their customization info only when they came from the cart.
                        if (selectItem.getBuyItemType() == 2) {
                            Intent intent = new Intent(OrderConfirmActivity.this, CardGoodDetailActivity.class);
                            intent.putExtra("data", selectItem.getCardInfo());
                            intent.putExtra("buyAble", false);
                            startActivity(intent);
                        } else if (selectItem.getBuyItemType() == 1) {
                            if (selectItem.isFromCart()) {
                                Intent intent = new Intent(OrderConfirmActivity.this, CustomizationInfoActivity.class);
                                intent.putExtra("data", selectItem.getCustomizationInfo());
                                intent.putExtra("sign", SIGN);
                                startActivity(intent);
                            }
                        }
                    }
                    preventRepeatClick();
                }
            }
        });
        bindingView.list.setAdapter(adapter);
        bindingView.list.setLayoutManager(new LinearLayoutManager(OrderConfirmActivity.this));
        ((SimpleItemAnimator) bindingView.list.getItemAnimator()).setSupportsChangeAnimations(false);
        bindingView.list.getItemAnimator().setChangeDuration(0);
    }

    public void chooseAddress(View v) {
        if (clickAble) {
            Intent intent = new Intent(this, AddressListActivity.class);
            // The "type" extra of 1 is passed to the address list, together with the current
            // address and the sign, so its reply is matched here.
            intent.putExtra("type", 1);
            intent.putExtra("data", bindingView.getAddress());
            intent.putExtra("sign", SIGN);
            startActivity(intent);
            preventRepeatClick();
        }
    }

    public void chooseInvoice(View v) {
        if (clickAble) {
            Intent intent = new Intent(this, InvoiceActivity.class);
            intent.putExtra("data", bindingView.getInvoice());
            intent.putExtra("sign", SIGN);
            startActivity(intent);
            preventRepeatClick();
        }
    }

    public void chooseCoupon(View v) {
        if (clickAble) {
            Intent intent = new Intent(this, DiscountcouponActivity.class);
            intent.putExtra("chooseAble", true);
            // Only the coupons that passed computeUseAbleCoupon are offered for choosing.
            intent.putExtra("data", couponsUseAble);
            intent.putExtra("sign", SIGN);
            startActivity(intent);
            preventRepeatClick();
        }
    }

    public void payNow(View v) {
        if (clickAble) {
            // The coupon may be null, either because none was picked or because a price change
            // cleared it.
            orderManager.generateOrder(adapter.getItemLists(), bindingView.getAddress(), bindingView.getInvoice(), bindingView.getCoupon(), SIGN);
            preventRepeatClick();
        }
    }

    /**
     * Adds up getTotalPrice as a long, and a null or empty list gives 0. For example, items of
     * 12900 and 5000 give 17900.
     */
    public long computeGoodMoney(List<CartShowBean> list) {
        long money = 0;
        if (Validation.listNotNull(list)) {
            for (int i = 0; i < list.size(); i++) {
                money += list.get(i).getTotalPrice();
            }
        }
        return money;
    }

    /**
     * Filters the loaded coupons against the goods total held in the binding and also updates the
     * usable-count field in the binding.
     */
    public ArrayList<DiscountcouponShowBean> computeUseAbleCoupon() {
        ArrayList<DiscountcouponShowBean> result = new ArrayList<>();
        if (useCouponAble && Validation.listNotNull(coupons)) {
            for (int i = 0; i < coupons.size(); i++) {
                // usable when it has no threshold or the threshold is reached
                if (coupons.get(i).isUseAble() && (coupons.get(i).getUseValue() <= 0 || coupons.get(i).getUseValue() <= bindingView.getGoodMoney())) {
                    // For example, with a total of 17900, a usable coupon with threshold 0 or
                    // 15000 is kept, and one with threshold 20000 is left out.
                    result.add(coupons.get(i));
                }
            }
        }
        // The count is written on every call, so it reads 0 when coupons are turned off or none
        // have loaded yet.
        bindingView.setDiscountcouponUseableNumber(result.size());
        return result;
    }
}
