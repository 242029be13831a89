/*
 * First step of setting a payment password: it checks by SMS code that the logged-in account's
 * phone is reachable. The phone comes from the AccountBean singleton bound into the layout. The
 * user requests a code, then nextStep sends phone and code to AccountsManager.verificationCode.
 * Replies arrive as AccountsMessage events on the main thread, and a successful 115 opens step
 * two.
 */
package com.welrarex.clotheshelper.view.activity.account;

import android.os.Bundle;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.control.account.AccountsMessage;
import com.welrarex.clotheshelper.databinding.ActivityPayPassword1Binding;
import com.welrarex.clotheshelper.util.MyCountDownTimer;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.util.Validation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *<p><pre>
 * 类描述：支付密码设置1/2
 *</pre></p>
 */
public class PayPasswordSet1Activity extends BaseActivity<ActivityPayPassword1Binding> {

    private AccountsManager accountManager;

    private MyCountDownTimer myCountDownTimer;


    @Override
    public int getContentLayout() {
        return R.layout.activity_pay_password_1;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.ic_back, getResources().getString(R.string.password_pay), -1);

        initManager();
        initView();

    }

    private void initManager() {
        accountManager = new AccountsManager(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // The countdown's finish callback is called by hand before cancelling, so the timer ends
        // as if it had run out.
        EventBus.getDefault().unregister(this);
        //停止倒计时
        myCountDownTimer.onFinish();
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountsMessage msg) {
        switch (msg.getEventType()) {
            case 115:
                if (msg.isSuccessful()) {
                    // Finishing after starting step two removes this screen from the back stack,
                    // so going back from step two skips the code check.
                    startIntent(PayPasswordSet2Activity.class);
                    finish();
                } else {
                    ToastUtils.showToast(msg.getErrorMsg());
                }
                break;
            case 107:
                // A successful code request needs no action here, because the countdown started
                // when it was sent.
                if (!msg.isSuccessful()) {
                    ToastUtils.showToast(msg.getErrorMsg());
                }
                break;
        }
    }

    private void initView() {
        //验证码倒计时
        myCountDownTimer = new MyCountDownTimer(60000L, 1000L, bindingView.getVerification);
        bindingView.setAccount(AccountBean.getIntance());
    }

    /**
     * 获取验证码
     *
     * @param view
     */
    public void getVerificationCode(View view) {
        if (clickAble) {
            String inputPhone = bindingView.getAccount().getPhone();
            // A stored phone that fails isMobile is ignored without a request, countdown or toast.
            if (Validation.isMobile(inputPhone)) {
                accountManager.getVerificationCode(inputPhone);
                myCountDownTimer.start();//倒计时
            }
            preventRepeatClick();
        }
    }


    /**
     * 下一步
     *
     * @param view
     */
    public void nextStep(View view) {
        if (clickAble) {
            // Only the trimmed code is read from input, and the phone comes from the bound
            // account.
            accountManager.verificationCode(bindingView.getAccount().getPhone(),
                    bindingView.inputVerificationCode.getText().toString().trim());
            preventRepeatClick();
        }
    }

}
