/*
 * Lets the user pay an order passed in under the "data" extra by balance, WeChat Pay or Alipay,
 * then hands the updated order to PayResultActivity. bindView loads the order, creates the
 * managers and registers with EventBus before any request is sent, so replies from OrderManager
 * reach onEventMainThread. payNow asks OrderManager to start payment with the chosen pay type. The
 * reply then opens the password dialog, launches a payment SDK, or redirects to the wallet or to
 * password setup. SDK outcomes go back through the confirm calls, and their replies (124 to 126)
 * stamp the order and open the result screen.
 */
package com.welrarex.clotheshelper.view.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.bean.order.OrderShowBean;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.control.order.OrderManager;
import com.welrarex.clotheshelper.control.order.OrderMessage;
import com.welrarex.clotheshelper.databinding.ActivityOrderPayBinding;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.util.pay.alipay.Alipay;
import com.welrarex.clotheshelper.util.pay.wxpay.WXPay;
import com.welrarex.clotheshelper.view.activity.account.MyWalletActivity;
import com.welrarex.clotheshelper.view.activity.account.PayPasswordSet1Activity;
import com.welrarex.clotheshelper.view.fragment.dialog.PayPasswordDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderPayActivity extends BaseActivity<ActivityOrderPayBinding> {
    /**
     * Order being paid. It is set once in initData and changed by the confirmation replies before
     * it is passed on to PayResultActivity.
     */
    private OrderShowBean order;
    //业务管理类
    private OrderManager orderManager;
    private AccountsManager accountsManager;

    @Override
    public int getContentLayout() {
        return R.layout.activity_order_pay;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // initData must run first because it sets the order and the binding that initView depends
        // on. Without an order the screen closes at once.
        if (initData()) {
            setTitleImg(R.drawable.ic_back, getResources().getString(R.string.order_pay_title), -1);
            initManager();
            initView();
        } else {
            back();
        }

    }

    /**
     * Routes OrderManager replies by event type. Types 124, 125 and 126 finish a payment. On
     * success each sets pay type 3, 1 or 2, the same codes the selection buttons use. In every
     * case the order is forwarded to PayResultActivity and this screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderMessage msg) {
        Intent data = new Intent();
        switch (msg.getEventType()) {
            case 121://确认余额支付
                if (msg.isSuccessful()) {

                    // Balance payment needs the payment password, so the order is only confirmed
                    // once the user enters it in the dialog. The order is read from the binding
                    // when the password arrives.
                    final PayPasswordDialogFragment payPasswordDialogFragment = new PayPasswordDialogFragment();
                    payPasswordDialogFragment.setInputListener(new PayPasswordDialogFragment.InputListener() {
                        @Override
                        public void inputPassowrd(String payPassword) {
                            orderManager.confirmBalancePay(bindingView.getOrder(), payPassword);
                        }
                    });
                    payPasswordDialogFragment.show(getSupportFragmentManager(), "payPassword");
                } else if (msg.getErorCode() == 205) {

                    // Error code 205 means the balance is too low, so the user is sent to the
                    // wallet screen. Code 206 sends them to set a payment password first. Any
                    // other failure code shows nothing.
                    ToastUtils.showToast("余额不足");
                    startIntent(MyWalletActivity.class);
                } else if (msg.getErorCode() == 206) {

                    ToastUtils.showToast("请设置支付密码");
                    startIntent(PayPasswordSet1Activity.class);
                }
                break;

            case 122://获取微信支付参数
                if (msg.isSuccessful()) {
                    // The payload's string form is passed unchanged to the SDK as its order
                    // parameters.
                    doWXPay(msg.getData().toString());

                } else {
                    // When the WeChat parameters can't be fetched, the server's error message goes
                    // through the same confirmWechatPay failure call the SDK callbacks use. Fetch
                    // failures and SDK failures are therefore reported the same way.
                    orderManager.confirmWechatPay(order, msg.getErrorMsg());
                }
                break;

            case 123://获取支付宝参数
                if (msg.isSuccessful()) {
                    doAlipay(msg.getData().toString());
                } else {
                    // Same failure path as WeChat, using the Alipay confirmation call.
                    orderManager.confirmAliPay(order, msg.getErrorMsg());
                }
                break;

            case 124:

                if (msg.isSuccessful()) {
                    // On success the order is stamped locally with order type 3, balance pay type
                    // 3 and the current time. On failure the pay type is left unchanged, and
                    // PayResultActivity judges paid status from it.
                    order.setOrderType(3);
                    order.setPayType(3);
                    order.setPayTime(System.currentTimeMillis());
                } else {
                    ToastUtils.showToast(msg.getErrorMsg());
                }
                // The result screen opens whether or not the payment succeeded. This activity
                // finishes so that Back from the result does not return to the payment page.
                data.setClass(this, PayResultActivity.class);
                data.putExtra("order", order);
                startActivity(data);
                finish();
                break;

            case 125:

                if (msg.isSuccessful()) {
                    order.setOrderType(3);
                    // WeChat success uses pay type 1.
                    order.setPayType(1);
                    order.setPayTime(System.currentTimeMillis());
                } else {
                    ToastUtils.showToast(msg.getErrorMsg());
                }
                data.setClass(this, PayResultActivity.class);
                data.putExtra("order", order);
                startActivity(data);
                finish();
                break;
            case 126:

                if (msg.isSuccessful()) {
                    order.setOrderType(3);
                    // Alipay success uses pay type 2.
                    order.setPayType(2);
                    order.setPayTime(System.currentTimeMillis());
                } else {
                    ToastUtils.showToast(msg.getErrorMsg());
                }
                data.setClass(this, PayResultActivity.class);
                data.putExtra("order", order);
                startActivity(data);
                finish();
                break;
        }
    }

    /**
     * Reads the order from the "data" extra and returns false when it is absent, so bindView can
     * close the screen. The default method is balance (3) when the order allows it, otherwise
     * WeChat (1).
     */
    private boolean initData() {
        order = (OrderShowBean) getIntent().getSerializableExtra("data");
        if (order == null) {
            return false;
        }

        bindingView.setOrder(order);
        bindingView.setUserInfo(AccountBean.getIntance());

        if (bindingView.getOrder().isBalanceAble()) {

            bindingView.setPayType(3);
        } else {
            bindingView.setPayType(1);
        }

        return true;
    }

    private void initManager() {
        orderManager = new OrderManager();
        accountsManager = new AccountsManager();

        // Registration happens before initView issues any request, so no reply is missed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        // Publishes the order in OrderManager's static slot as the one currently being paid.
        OrderManager.setNowPayOrder(order);

        // Requests the account balance. This activity's subscriber only takes OrderMessage, so the
        // reply is not handled here.
        accountsManager.getAccountBalance();

    }

    /**
     * 选择余额支付
     *
     * @param view
     */
    public void payByBalance(View view) {
        bindingView.setPayType(3);
    }

    /**
     * 选择微信支付
     *
     * @param view
     */
    public void payByWechat(View view) {
        bindingView.setPayType(1);
    }

    /**
     * 选择支付宝支付
     *
     * @param view
     */
    public void payByAlipay(View view) {
        bindingView.setPayType(2);
    }

    /**
     * Starts payment with the order and method held in the binding. It uses the clickAble check
     * and preventRepeatClick guard against repeated taps, like the other tap handlers.
     */
    public void payNow(View view) {
        if (!clickAble) {
            return;
        }

        orderManager.payOrder(bindingView.getOrder(), bindingView.getPayType());

        preventRepeatClick();
    }

    /**
     * 支付宝支付
     *
     * @param params
     */
    private void doAlipay(final String params) {
        // Each Alipay outcome is reported through confirmAliPay. Success sends no message;
        // dealing, error and cancel each pass a reason text.
        Alipay alipay = new Alipay(this, params, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                orderManager.confirmAliPay(order);
            }

            @Override
            public void onDealing() {
                orderManager.confirmAliPay(order, "支付处理中");
            }

            @Override
            public void onError(int error_code) {
                String errorMsg = "";
                // Error codes 1 to 3 get specific texts: result parse error, payment-code failure
                // and network error. Any other code falls back to a generic error.
                switch (error_code) {
                    case 1:
                        errorMsg = "支付失败:支付结果解析错误";
                        break;
                    case 2:
                        errorMsg = "支付错误:支付码支付失败";
                        break;
                    case 3:
                        errorMsg = "支付失败:网络连接错误";
                        break;
                    default:
                        errorMsg = "支付错误";
                        break;
                }
                orderManager.confirmAliPay(order, errorMsg);
            }

            @Override
            public void onCancel() {
                orderManager.confirmAliPay(order, "支付取消");
            }
        });
        // doPay starts the SDK, and results arrive later through the callback above.
        alipay.doPay();
    }

    /**
     * 微信支付
     *
     * @param params
     */
    private void doWXPay(String params) {

        String wx_appid = "YOUR_WX_APP_ID";
        // init must run before getInstance so the singleton is set up with this app id and the
        // application context, which outlives this activity.
        WXPay.init(getApplicationContext(), wx_appid);
        // Success confirms without a message, while errors and cancel pass a reason to
        // confirmWechatPay.
        WXPay.getInstance().doPay(params, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                orderManager.confirmWechatPay(order);
            }

            @Override
            public void onError(int error_code) {
                String errorMsg = "";
                // Code 1 means WeChat is missing or too old and 2 means bad parameters. Anything
                // else becomes a generic failure.
                switch (error_code) {
                    case 1:
                        errorMsg = "未安装微信或微信版本过低";
                        break;
                    case 2:
                        errorMsg = "参数错误";
                        break;
                    default:
                        errorMsg = "支付失败";
                        break;
                }
                orderManager.confirmWechatPay(order, errorMsg);
            }

            @Override
            public void onCancel() {
                orderManager.confirmWechatPay(order, "支付取消");
            }
        });
    }
}
