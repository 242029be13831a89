/*
 * Wallet screen: it shows the current account, lists recharge amounts in a three-column grid and
 * pays through Alipay or WXPay. bindView asks AccountsManager for the balance and the recharge
 * items, and replies arrive as AccountsMessage events on the main thread. Submit sends the chosen
 * item id and pay type to rechargePrepare. Event 120 returns a pay parameter string that is handed
 * to the chosen payment SDK, and each SDK callback reports its outcome through recharge. Event 109
 * shows the recharge result and reloads the balance on success.
 */
package com.welrarex.clotheshelper.view.activity.account;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.RechargeNumberAdapter;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.bean.account.RechargeNumberShowBean;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.control.account.AccountsMessage;
import com.welrarex.clotheshelper.databinding.ActivityMyWalletBinding;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.util.pay.alipay.Alipay;
import com.welrarex.clotheshelper.util.pay.wxpay.WXPay;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWalletActivity extends BaseActivity<ActivityMyWalletBinding> {

    private AccountsManager accountManager;
    /**
     * Holds the recharge items and the selected item id that submit reads.
     */
    private RechargeNumberAdapter adapter;


    @Override
    public int getContentLayout() {
        return R.layout.activity_my_wallet;
    }


    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleContent(R.drawable.ic_back, getResources().getString(R.string.my_wallet), getResources().getString(R.string.detail));

        initManager();
        initView();

        // initView must run before these requests because the event 110 handler writes into the
        // adapter it creates.
        accountManager.getAccountBalance();
        accountManager.getRechargeItems();
    }

    private void initManager() {
        accountManager = new AccountsManager(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountsMessage msg) {
        switch (msg.getEventType()) {
            case 109:
                if (msg.isSuccessful()) {
                    ToastUtils.showToast("充值成功");

                    // Fetching the balance again lets the bound account info pick up the new
                    // amount.
                    accountManager.getAccountBalance();
                } else {
                    ToastUtils.showToast(msg.getErrorMsg());
                }
                break;
            case 110:
                if (msg.isSuccessful()) {
                    // This is an unchecked cast: the data must be a list of RechargeNumberShowBean
                    // or the later item access fails.
                    List<RechargeNumberShowBean> items = (List<RechargeNumberShowBean>) msg.getData();
                    adapter.refreshDatas(items);
                    // The first item is preselected only for a non-empty list. An empty or null
                    // list leaves no choice, and submit then shows the select-amount toast.
                    if (Validation.listNotNull(items)) {
                        adapter.setChooseID(items.get(0).getId());
                    }
                } else {
                    ToastUtils.showToast(msg.getErrorMsg());
                }
                break;
            case 120:
                // Submit cleared clickAble when it sent the request, so it is restored here for
                // both success and failure.
                clickAble = true;

                if (msg.isSuccessful()) {
                    // The pay type is read now, not when submitting, so switching the type between
                    // submit and this reply sends the parameter to the other SDK.
                    String param = (String) msg.getData();
                    //2：支付宝，1：微信
                    if (bindingView.getPayType() == 2) {
                        doAlipay(param);
                    } else {
                        doWXPay(param);
                    }
                } else {
                    ToastUtils.showToast(msg.getErrorMsg());
                }
                break;
        }
    }

    public void initView() {
        bindingView.setUserInfo(AccountBean.getIntance());
        // Pay type 2 is the default selection.
        bindingView.setPayType(2);

        adapter = new RechargeNumberAdapter(this);
        bindingView.listRechargeItem.setAdapter(adapter);
        bindingView.listRechargeItem.setLayoutManager(new GridLayoutManager(this, 3));
        ((SimpleItemAnimator) bindingView.listRechargeItem.getItemAnimator()).setSupportsChangeAnimations(false);
    }


    public void choosePayType(View v) {
        // Any other view id leaves the pay type unchanged.
        switch (v.getId()) {
            case R.id.ll_alipay:
                bindingView.setPayType(2);
                break;
            case R.id.ll_wechat:
                bindingView.setPayType(1);
                break;
        }
    }

    public void submit(View v) {
        if (clickAble) {
            clickAble = false;
            // The request is sent only when an item id is chosen, and the id and current pay type
            // go to rechargePrepare.
            if (Validation.StrNotNull(adapter.getChooseID())) {
                accountManager.rechargePrepare(adapter.getChooseID(), bindingView.getPayType());
            } else {
                ToastUtils.showToast("请选择充值金额");
            }
            preventRepeatClick();
        }
    }

    @Override
    protected void onRightClick(View v) {
        super.onRightClick(v);
        // The title's right-hand text opens the balance log.
        if (clickAble) {
            startIntent(BalanceLogActivity.class);
            preventRepeatClick();
        }
    }


    /**
     * 执行第三方支付宝支付
     */
    private void doAlipay(String payParam) {
        // Every outcome ends in accountManager.recharge. Success passes no message, and dealing,
        // error and cancel pass a text describing the result.
        new Alipay(this, payParam, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                accountManager.recharge();
            }

            @Override
            public void onDealing() {
                accountManager.recharge("支付处理中");
            }

            @Override
            public void onError(int error_code) {
                String errorMsg;
                // Codes 1 to 3 get specific messages, and any other code falls back to a generic
                // payment error.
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
                accountManager.recharge(errorMsg);
            }

            @Override
            public void onCancel() {
                accountManager.recharge("支付取消");
            }
        }).doPay();
    }

    /**
     * 执行微信支付
     */
    private void doWXPay(String payParam) {
        String appID = "YOUR_WX_APP_ID";
        //WXPay的初始化
        WXPay.init(getApplicationContext(), appID);
        WXPay.getInstance().doPay(payParam, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                accountManager.recharge();
            }

            @Override
            public void onError(int error_code) {
                String errorMsg;
                // Codes 1 and 2 get specific messages, and every other code maps to a plain
                // payment failure.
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
                accountManager.recharge(errorMsg);
            }

            @Override
            public void onCancel() {
                accountManager.recharge("支付取消");
            }
        });
    }
}
