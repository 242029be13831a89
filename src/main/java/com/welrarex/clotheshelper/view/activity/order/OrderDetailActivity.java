/*
 * Shows one order's details and the actions its current state allows. The order either arrives as
 * a serialized extra or is fetched by id; then the item list is built and three bottom buttons are
 * set from the order type. Button taps and item taps call OrderManager with SIGN, and results come
 * back as OrderMessage events on the main thread. Those events are filtered by SIGN, order id or
 * order code; each one updates the order type and reruns changeButtonWithOrderType. The
 * operateAble flag blocks repeat taps until a result arrives or the screen resumes, and EventBus
 * registration in initManager is paired with unregistration in onDestroy.
 */
package com.welrarex.clotheshelper.view.activity.order;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.OrderDetailItemAdapter;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.order.AfterSaleResultBean;
import com.welrarex.clotheshelper.bean.order.OrderItemShowBean;
import com.welrarex.clotheshelper.bean.order.OrderShowBean;
import com.welrarex.clotheshelper.control.notice.NoticeManager;
import com.welrarex.clotheshelper.control.order.OrderManager;
import com.welrarex.clotheshelper.control.order.OrderMessage;
import com.welrarex.clotheshelper.databinding.ActivityOrderDetailBinding;
import com.welrarex.clotheshelper.util.OrderTimer;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.view.activity.good.CardGoodDetailActivity;
import com.welrarex.clotheshelper.view.activity.good.CustomizationInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding> {

    /**
     * Tag sent with each OrderManager request and compared with message.getSign(), so this screen
     * handles only replies carrying it. While loading it is the current time in milliseconds; once
     * an order is known it is "detail" plus the order code, e.g. code "A1" gives "detailA1". It is
     * also passed as the "sign" extra to the customization, after-sale apply and comment screens.
     */
    private String SIGN;
    private OrderManager orderManager;
    /**
     * Countdown shown on payClock while the order is type 2. It is replaced each time the buttons
     * are rebuilt.
     */
    private OrderTimer orderPayTimer;
    private OrderDetailItemAdapter adapter;

    /**
     * True when the screen starts with only a "detailId" extra. The order is then fetched, and the
     * full view is built when event 130 arrives.
     */
    private boolean needLoading = false;
    private String detailId = null;
    /**
     * Guard against double taps. bottomButton clears it, and onResume and the result events that
     * match this order set it again.
     */
    private boolean operateAble = true;

    @Override
    public int getContentLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Order matters: initData sets needLoading and SIGN, and initManager creates orderManager;
        // initView reads both and calls orderManager.
        initData();
        initManager();
        initView();
    }

    public void initData() {
        needLoading = getIntent().getBooleanExtra("needLoading", false);
        if (needLoading) {
            detailId = getIntent().getStringExtra("detailId");
            // No order code is known yet, so a timestamp serves as the sign until event 130
            // replaces it.
            SIGN = System.currentTimeMillis() + "";
        } else {
            // The order becomes the binding's model, and the rest of the class reads it back
            // through bindingView.getOrder().
            OrderShowBean order = (OrderShowBean) getIntent().getSerializableExtra("order");
            bindingView.setOrder(order);
            SIGN = "detail" + bindingView.getOrder().getOrderCode();
        }
    }

    private void initView() {
        if (needLoading) {
            // Only the loading title is set here; the reply arrives as event 130, which calls
            // initView again with needLoading false.
            setTitleImg(R.drawable.ic_back, getResources().getString(R.string.net_loading), -1);
            orderManager.getOrderDetail(detailId, SIGN);
        } else {
            setTitleContent(R.drawable.ic_back, getResources().getString(R.string.order_detail), getResources().getString(R.string.service));
            changeButtonWithOrderType();
            adapter = new OrderDetailItemAdapter(this, bindingView.getOrder().getOrderItems(), bindingView.getOrder().getOrderType());
            adapter.setClcikListener(new BaseAdapter.ClcikListener() {
                @Override
                public void onClick(View view, int position, Object data) {
                    OrderItemShowBean itemBean = (OrderItemShowBean) data;
                    Intent intent;
                    switch (view.getId()) {
                        case R.id.orderItem:
                            // Items with buy type 1 open their customization info along with SIGN.
                            // Any other type opens the card detail with buying disabled.
                            if (itemBean.getBuyItemType() == 1L) {
                                intent = new Intent(OrderDetailActivity.this, CustomizationInfoActivity.class);
                                intent.putExtra("data", itemBean.getCustomizationInfo());
                                intent.putExtra("sign", SIGN);
                                startActivity(intent);
                            } else {
                                intent = new Intent(OrderDetailActivity.this, CardGoodDetailActivity.class);
                                intent.putExtra("data", itemBean.getCardInfo());
                                intent.putExtra("buyAble", false);
                                startActivity(intent);
                            }
                            break;
                        case R.id.afterSale:
                            // After-sale applies only to buy type 1. Status 1 opens the apply
                            // screen, status 2 or 3 sends a confirmation keyed by order code and
                            // item id, and other statuses do nothing.
                            if (itemBean.getBuyItemType() == 1L) {
                                if (itemBean.getAfterSaleStatus() == 1) {
                                    intent = new Intent(OrderDetailActivity.this, OrderAfterSaleApplyActivity.class);
                                    intent.putExtra("orderItem", itemBean);
                                    intent.putExtra("orderId", bindingView.getOrder().getId());
                                    intent.putExtra("sign", SIGN);
                                    startActivity(intent);
                                } else if (itemBean.getAfterSaleStatus() == 2 || itemBean.getAfterSaleStatus() == 3) {
                                    orderManager.confirmAfterSale(bindingView.getOrder().getOrderCode(), itemBean.getId(), SIGN);
                                }
                            }
                            break;
                    }
                }

            });
            bindingView.itemList.setAdapter(adapter);
            bindingView.itemList.setLayoutManager(new LinearLayoutManager(this));
            ((SimpleItemAnimator) bindingView.itemList.getItemAnimator()).setSupportsChangeAnimations(false);
            bindingView.itemList.getItemAnimator().setChangeDuration(0);
        }
    }

    private void initManager() {
        // The EventBus registration here must stay paired with the unregister call in onDestroy.
        orderManager = new OrderManager(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onRightClick(View v) {
        super.onRightClick(v);
        NoticeManager.openService(bindingView.getOrder());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Actions that only open another screen (pay, logistics, comment) get no result event, so
        // returning here is what re-enables the buttons.
        operateAble = true;
    }

    @Override
    public void onDestroy() {
        if (orderPayTimer != null) {
            orderPayTimer.onFinish();
            orderPayTimer.cancel();
        }
        // Clears OrderManager's static pay-order state when this screen closes.
        OrderManager.clearNowPayOrder();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Events are told apart by numeric type. Cases 112 to 117 and 130 match on SIGN, cases 124 to
     * 126 match the order id held in the message data, and cases 129 and 131 match fields of an
     * AfterSaleResultBean. On success the handler sets a new order type, notifies the binding and
     * rebuilds the buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final OrderMessage message) {
        switch (message.getEventType()) {

            // Success moves the order to type 7, the same type the pay timer sets when the payment
            // window runs out.
            case 112:
                if (SIGN.equals(message.getSign())) {
                    operateAble = true;
                    if (message.isSuccessful()) {
                        bindingView.getOrder().setOrderType(7);
                        bindingView.getOrder().notifyChange();
                        changeButtonWithOrderType();
                    } else {
                        ToastUtils.showToast(message.getErrorMsg());
                    }
                }
                break;
            case 113:
                if (SIGN.equals(message.getSign())) {
                    operateAble = true;
                    if (message.isSuccessful()) {
                        bindingView.getOrder().setOrderType(5);
                        bindingView.getOrder().notifyChange();
                        changeButtonWithOrderType();
                    } else {
                        ToastUtils.showToast(message.getErrorMsg());
                    }
                }
                break;
            case 114:
                if (SIGN.equals(message.getSign())) {
                    operateAble = true;
                    if (message.isSuccessful()) {
                        bindingView.getOrder().setOrderType(6);
                        bindingView.getOrder().notifyChange();
                        changeButtonWithOrderType();
                    } else {
                        ToastUtils.showToast(message.getErrorMsg());
                    }
                }
                break;
            // Success here leaves the screen instead of changing the order type.
            case 115:
                if (SIGN.equals(message.getSign())) {
                    operateAble = true;
                    if (message.isSuccessful()) {
                        back();
                    } else {
                        ToastUtils.showToast(message.getErrorMsg());
                    }
                }
                break;
            case 117:
                if (SIGN.equals(message.getSign())) {
                    operateAble = true;
                    if (message.isSuccessful()) {
                        bindingView.getOrder().setOrderType(6);
                        bindingView.getOrder().notifyChange();
                        changeButtonWithOrderType();
                    } else {
                        ToastUtils.showToast(message.getErrorMsg());
                    }
                }
                break;
            case 124:
                // These payment results match by order id, not SIGN; OrderPayActivity is started
                // without the sign extra. Case 124 records pay type 3, case 125 pay type 1 and
                // case 126 pay type 2, each with the local clock as pay time.
                if (bindingView.getOrder() != null && bindingView.getOrder().getId().equals(message.getData().toString())) {
                    operateAble = true;
                    // A failed payment re-enables the buttons but changes nothing and shows no
                    // toast.
                    if (!message.isSuccessful()) {
                        break;
                    }
                    bindingView.getOrder().setOrderType(3);
                    bindingView.getOrder().setPayType(3);
                    bindingView.getOrder().setPayTime(System.currentTimeMillis());
                    bindingView.getOrder().notifyChange();
                    changeButtonWithOrderType();
                }
                break;
            case 125:
                if (bindingView.getOrder() != null && bindingView.getOrder().getId().equals(message.getData().toString())) {
                    operateAble = true;
                    if (!message.isSuccessful()) {
                        break;
                    }
                    bindingView.getOrder().setOrderType(3);
                    bindingView.getOrder().setPayType(1);
                    bindingView.getOrder().setPayTime(System.currentTimeMillis());
                    bindingView.getOrder().notifyChange();
                    changeButtonWithOrderType();
                }
                break;
            case 126:
                if (bindingView.getOrder() != null && bindingView.getOrder().getId().equals(message.getData().toString())) {
                    operateAble = true;
                    if (!message.isSuccessful()) {
                        break;
                    }
                    bindingView.getOrder().setOrderType(3);
                    bindingView.getOrder().setPayType(2);
                    bindingView.getOrder().setPayTime(System.currentTimeMillis());
                    bindingView.getOrder().notifyChange();
                    changeButtonWithOrderType();
                }
                break;
            case 129:
                if (!message.isSuccessful()) {
                    break;
                }
                // On success the order moves to type 8, and the row whose id matches the result's
                // item id takes the result's new after-sale status. The result's order id is
                // compared with the order id here, whereas case 131 compares it with the order
                // code.
                final AfterSaleResultBean resultBean = (AfterSaleResultBean) message.getData();
                if (resultBean != null && bindingView.getOrder() != null && resultBean.getOrderId().equals(bindingView.getOrder().getId())) {
                    bindingView.getOrder().setOrderType(8);
                    bindingView.getOrder().notifyChange();
                    changeButtonWithOrderType();
                    // The bean built from only the item id, together with the listener, tells the
                    // adapter which row to change and how.
                    adapter.update(new OrderItemShowBean(resultBean.getOrderItemId()), new BaseAdapter.DataChangeListener<OrderItemShowBean>() {
                        @Override
                        public void change(OrderItemShowBean data, int position) {
                            data.setAfterSaleStatus(resultBean.getNewAfterSaleStatus());
                        }
                    });
                }
                break;
            case 130:
                if (SIGN.equals(message.getSign())) {
                    if (message.isSuccessful()) {
                        // The loaded order replaces the empty binding. SIGN switches to the
                        // "detail" form so later replies match, and initView runs again, now
                        // building the list and buttons.
                        bindingView.setOrder((OrderShowBean) message.getData());
                        SIGN = "detail" + bindingView.getOrder().getOrderCode();
                        needLoading = false;
                        initView();
                    } else {
                        // If loading fails, nothing can be shown, so the screen shows the error
                        // and closes.
                        ToastUtils.showToast(message.getErrorMsg());
                        back();
                    }
                }
                break;
            case 131:
                if (!message.isSuccessful()) {
                    break;
                }
                AfterSaleResultBean resultBean2 = (AfterSaleResultBean) message.getData();
                // This result's order id is compared with the order code, the same value sent by
                // confirmAfterSale from the item click handler.
                if (resultBean2 != null && bindingView.getOrder() != null && resultBean2.getOrderId().equals(bindingView.getOrder().getOrderCode())) {
                    adapter.update(new OrderItemShowBean(resultBean2.getOrderItemId()), new BaseAdapter.DataChangeListener<OrderItemShowBean>() {
                        @Override
                        public void change(OrderItemShowBean data, int position) {
                            data.setAfterSaleStatus(4);
                        }
                    });
                    // The order moves to type 9 only when no item is left in after-sale status 2
                    // or 3. The item just updated now has status 4.
                    boolean noAfterSaling = true;
                    // Example: items with statuses 4 and 1 leave the flag true, so the order
                    // becomes type 9; a single item still at status 2 leaves the order type
                    // unchanged.
                    for (int i = 0; i < adapter.getItemLists().size(); i++) {
                        if (((OrderItemShowBean) adapter.getItemLists().get(i)).getAfterSaleStatus() == 3 || ((OrderItemShowBean) adapter.getItemLists().get(i)).getAfterSaleStatus() == 2) {
                            noAfterSaling = false;
                            break;
                        }
                    }
                    if (noAfterSaling) {
                        bindingView.getOrder().setOrderType(9);
                        bindingView.getOrder().notifyChange();
                        changeButtonWithOrderType();
                    }
                }
                break;

        }
    }


    private void changeButtonWithOrderType() {
        // The old countdown is cancelled first so only one timer writes to payClock. A type other
        // than 2 leaves no timer running.
        if (orderPayTimer != null) {
            orderPayTimer.cancel();
        }
        // Visibility and labels here must agree with what bottomButton does for the same type. For
        // example, type 5 shows delete, logistics and comment, which bottomButton maps to btn1
        // delete, btn2 logistics and btn3 comment.
        switch (bindingView.getOrder().getOrderType()) {
            case 2:
                bindingView.btn1.setVisibility(View.VISIBLE);
                bindingView.btn2.setVisibility(View.GONE);
                bindingView.btn3.setVisibility(View.VISIBLE);
                bindingView.btn1.setText(getResources().getString(R.string.order_cancel));
                bindingView.btn2.setText("");
                bindingView.btn3.setText(getResources().getString(R.string.order_pay));
                // The payment window ends 345,600,000 ms (96 hours) after the order was generated.
                // Example: an order generated 10,000 ms ago starts with 345,590,000 ms left, and
                // payClock is updated every 1,000 ms.
                orderPayTimer = new OrderTimer(bindingView.getOrder().getGenerateTime() + 345600000L - System.currentTimeMillis(), 1000L, bindingView.payClock);
                orderPayTimer.setListener(new OrderTimer.TimeOverListener() {
                    @Override
                    public void timeOver() {
                        // When time runs out the order is marked type 7 locally. Rebuilding the
                        // buttons cancels this timer and starts no new one, because type 7 has no
                        // countdown.
                        bindingView.getOrder().setOrderType(7);
                        bindingView.getOrder().notifyChange();
                        changeButtonWithOrderType();
                    }
                });
                orderPayTimer.start();

                break;
            case 3:
                // Types 3 and 8, and any unknown type, hide all three buttons and clear their
                // labels.
                bindingView.btn1.setVisibility(View.GONE);
                bindingView.btn2.setVisibility(View.GONE);
                bindingView.btn3.setVisibility(View.GONE);
                bindingView.btn1.setText("");
                bindingView.btn2.setText("");
                bindingView.btn3.setText("");
                break;
            case 4:
                bindingView.btn1.setVisibility(View.VISIBLE);
                bindingView.btn2.setVisibility(View.GONE);
                bindingView.btn3.setVisibility(View.VISIBLE);
                bindingView.btn1.setText(getResources().getString(R.string.order_logistics_info));
                bindingView.btn2.setText("");
                bindingView.btn3.setText(getResources().getString(R.string.order_confirm));
                break;
            case 5:
                bindingView.btn1.setVisibility(View.VISIBLE);
                bindingView.btn2.setVisibility(View.VISIBLE);
                bindingView.btn3.setVisibility(View.VISIBLE);
                bindingView.btn1.setText(getResources().getString(R.string.order_delete));
                bindingView.btn2.setText(getResources().getString(R.string.order_logistics_info));
                bindingView.btn3.setText(getResources().getString(R.string.order_comment));
                break;
            case 6:
                bindingView.btn1.setVisibility(View.VISIBLE);
                bindingView.btn2.setVisibility(View.VISIBLE);
                bindingView.btn3.setVisibility(View.GONE);
                bindingView.btn1.setText(getResources().getString(R.string.order_delete));
                bindingView.btn2.setText(getResources().getString(R.string.order_logistics_info));
                bindingView.btn3.setText("");
                break;
            case 7:
            case 9:
                bindingView.btn1.setVisibility(View.VISIBLE);
                bindingView.btn2.setVisibility(View.GONE);
                bindingView.btn3.setVisibility(View.GONE);
                bindingView.btn1.setText(getResources().getString(R.string.order_delete));
                bindingView.btn2.setText("");
                bindingView.btn3.setText("");
                break;
            case 8:
                bindingView.btn1.setVisibility(View.GONE);
                bindingView.btn2.setVisibility(View.GONE);
                bindingView.btn3.setVisibility(View.GONE);
                bindingView.btn1.setText("");
                bindingView.btn2.setText("");
                bindingView.btn3.setText("");
                break;
            default:
                bindingView.btn1.setVisibility(View.GONE);
                bindingView.btn2.setVisibility(View.GONE);
                bindingView.btn3.setVisibility(View.GONE);
                bindingView.btn1.setText("");
                bindingView.btn2.setText("");
                bindingView.btn3.setText("");
                break;
        }
    }

    /**
     * Takes a View so it can serve as a click handler; the view itself is not read.
     */
    public void copyOrderCode(View view) {
        try {
            // Above Honeycomb the content ClipboardManager with a plain-text ClipData is used;
            // older versions use the text ClipboardManager. Any exception is printed and the
            // success toast is skipped.
            if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                android.content.ClipboardManager c = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("newPlainTextLabel", bindingView.getOrder().getOrderCode());
                c.setPrimaryClip(clipData);
            } else {
                android.text.ClipboardManager c = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                c.setText(bindingView.getOrder().getOrderCode());
            }
            ToastUtils.showToast("复制成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bottomButton(View view) {
        // Taps are dropped while an earlier action is still waiting for its result.
        if (!operateAble) {
            return;
        }
        // The flag is cleared before the order type is checked. Even when a tap starts nothing,
        // such as btn2 on type 4, it stays false until onResume or a matching result event.
        operateAble = false;
        Intent intent;
        switch (view.getId()) {
            case R.id.btn1:
                switch (bindingView.getOrder().getOrderType()) {
                    case 2:
                        orderManager.orderCancel(bindingView.getOrder().getId(), SIGN);
                        break;
                    case 4:
                        intent = new Intent(this, LogisticsScheduleActivity.class);
                        intent.putExtra("order", bindingView.getOrder());
                        startActivity(intent);
                        break;
                    case 5:
                    case 6:
                    case 7:
                    case 9:
                        // The last argument is true once a pay type has been recorded; the payment
                        // events set it to 1, 2 or 3.
                        orderManager.orderDelete(bindingView.getOrder().getId(), SIGN, bindingView.getOrder().getPayType() != 0);
                        break;
                }
                break;
            case R.id.btn2:
                switch (bindingView.getOrder().getOrderType()) {
                    case 5:
                    case 6:
                        intent = new Intent(this, LogisticsScheduleActivity.class);
                        intent.putExtra("order", bindingView.getOrder());
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.btn3:
                switch (bindingView.getOrder().getOrderType()) {
                    case 2:
                        intent = new Intent(this, OrderPayActivity.class);
                        intent.putExtra("data", bindingView.getOrder());
                        startActivity(intent);
                        break;
                    case 4:
                        // Confirmation also tells OrderManager whether this is a card order; a
                        // matching reply is handled by the SIGN-filtered cases.
                        orderManager.orderConfirm(bindingView.getOrder().getId(), bindingView.getOrder().isCardOrder(), SIGN);
                        break;
                    case 5:
                        // The comment screen receives SIGN, so a reply it passes on with that sign
                        // reaches this screen's handler.
                        intent = new Intent(this, OrderCommentActivity.class);
                        intent.putExtra("order", bindingView.getOrder());
                        intent.putExtra("sign", SIGN);
                        startActivity(intent);
                        break;
                }
                break;
        }
    }
}
