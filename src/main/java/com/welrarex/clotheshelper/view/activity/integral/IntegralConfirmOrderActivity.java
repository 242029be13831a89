/*
 * Confirms the exchange of a points good, given as a serialized IntegralGoodShowBean under "data",
 * and the screen leaves at once without it. It requests the default address tagged with SIGN and
 * passes the same sign to the address list screen, so only order replies 105 and 106 carrying that
 * sign set the shown address. exchange copies the address, name and contact into the good and
 * sends it. The exchange result (event 108) either shows success and leaves, or shows the error
 * message.
 */
package com.welrarex.clotheshelper.view.activity.integral;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.bean.integral.IntegralGoodShowBean;
import com.welrarex.clotheshelper.bean.order.AddressShowBean;
import com.welrarex.clotheshelper.control.integral.IntegralManager;
import com.welrarex.clotheshelper.control.integral.IntegralMessage;
import com.welrarex.clotheshelper.control.order.OrderManager;
import com.welrarex.clotheshelper.control.order.OrderMessage;
import com.welrarex.clotheshelper.databinding.ActivityIntegralOrderConfirmBinding;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.view.activity.order.AddressListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 积分商品兑换确认界面
 */

public class IntegralConfirmOrderActivity extends BaseActivity<ActivityIntegralOrderConfirmBinding> {

    /**
     * The creation time in milliseconds, as a string, is used to pick out this instance's order
     * replies from those of other screens.
     */
    private final String SIGN = System.currentTimeMillis() + "";
    private IntegralManager integralManager;
    private OrderManager orderManager;

    @Override
    public int getContentLayout() {
        return R.layout.activity_integral_order_confirm;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The managers, the EventBus registration and the address request happen only when the
        // intent carries a good.
        if (initData()) {
            initManager();
            initView();
            // Sent after registration so the event 105 or 106 reply is received.
            orderManager.getDefaultAddress(SIGN);
        } else {
            back();
        }

    }

    private boolean initData() {
        boolean result = false;
        IntegralGoodShowBean bean = (IntegralGoodShowBean) getIntent().getSerializableExtra("data");
        if (bean != null) {
            bindingView.setGood(bean);
            result = true;
        }
        return result;
    }

    private void initManager() {
        integralManager = new IntegralManager();
        orderManager = new OrderManager();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntegralMessage message) {
        // Event 108 is not filtered by sign or id, so any exchange result posted while this screen
        // is registered triggers the toast.
        switch (message.getEventType()) {
            case 108://兑换商品
                if (message.isSuccessful()) {
                    ToastUtils.showToast("兑换成功");
                    back();
                } else {
                    ToastUtils.showToast(message.getErrorMsg());
                }
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderMessage message) {
        switch (message.getEventType()) {
            case 105:
                // Replies tagged with another sign are ignored, and a failed reply keeps the
                // address that is currently shown.
                if (SIGN.equals(message.getSign())) {
                    if (message.isSuccessful()) {
                        bindingView.setAddress((AddressShowBean) message.getData());
                    }
                }
                break;
            // Handled the same way as 105.
            case 106:
                if (SIGN.equals(message.getSign())) {
                    if (message.isSuccessful()) {
                        bindingView.setAddress((AddressShowBean) message.getData());
                    }
                }
                break;
        }
    }

    private void initView() {
        setTitleImg(R.drawable.ic_back, getResources().getString(R.string.integral_confirm_title), -1);
    }

    /**
     * 选择收货地址
     */
    public void chooseAddress(View v) {
        if (clickAble) {
            Intent intent = new Intent(IntegralConfirmOrderActivity.this, AddressListActivity.class);
            intent.putExtra("type", 1);
            // Passes the current address, which is null until a default address has arrived,
            // together with SIGN so that the chosen address comes back tagged for this screen.
            intent.putExtra("data", bindingView.getAddress());
            intent.putExtra("sign", SIGN);
            startActivity(intent);
            preventRepeatClick();
        }
    }

    public void exchange(View v) {
        if (clickAble) {
            // The name and contact are read as typed when the button is clicked, empty strings
            // included, and they are written into the bound good before it is sent.
            bindingView.getGood().setAddress(bindingView.getAddress());
            bindingView.getGood().setUserName(bindingView.inputUsername.getText().toString());
            bindingView.getGood().setContact(bindingView.inputContact.getText().toString());
            integralManager.exchangeGood(bindingView.getGood());
            preventRepeatClick();
        }

    }
}
