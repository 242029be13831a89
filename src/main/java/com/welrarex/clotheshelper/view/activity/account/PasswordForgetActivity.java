/*
 * Forgot-password screen: the user types a phone number, requests a verification code, then
 * submits phone, new password and code to AccountsManager.findPassword. Results arrive as
 * AccountsMessage events on the main thread. A successful 106 closes the screen, and failures of
 * 106 or of the code request (107) are shown as toasts. A countdown tied to the get-code view
 * starts each time a code is requested.
 */
package com.welrarex.clotheshelper.view.activity.account;

import android.os.Bundle;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.control.account.AccountsMessage;
import com.welrarex.clotheshelper.databinding.ActivityPasswordForgetBinding;
import com.welrarex.clotheshelper.util.MyCountDownTimer;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.util.Validation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *<p><pre>
 * 类描述：忘记密码
 *</pre></p>
 */
public class PasswordForgetActivity extends BaseActivity<ActivityPasswordForgetBinding> {

    private AccountsManager accountManager;

    private MyCountDownTimer myCountDownTimer;//验证码倒计时


    @Override
    public int getContentLayout() {
        return R.layout.activity_password_forget;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.ic_back, getResources().getString(R.string.password_forget), -1);

        initManager();
        initView();
    }

    private void initManager() {
        accountManager = new AccountsManager(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // The countdown's finish callback is invoked by hand before cancelling, so the timer ends
        // as if it had run out instead of stopping midway.
        EventBus.getDefault().unregister(this);
        //停止倒计时
        myCountDownTimer.onFinish();
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountsMessage msg) {
        switch (msg.getEventType()) {
            case 106:
                if (msg.isSuccessful()) {
                    back();
                } else {
                    ToastUtils.showToast(msg.getErrorMsg());
                }
                break;
            case 107:
                // Only failures are reported, because on a request the countdown was already
                // started when it was sent.
                if (!msg.isSuccessful()) {
                    ToastUtils.showToast(msg.getErrorMsg());
                }
                break;
        }
    }

    private void initView() {
        //验证码倒计时
        myCountDownTimer = new MyCountDownTimer(60000L, 1000L, bindingView.getVerification);
    }

    /**
     * 获取验证码
     *
     * @param view
     */
    public void getVerification(View view) {
        if (clickAble) {
            String inputPhone = bindingView.inputPhone.getText().toString().trim();
            // The request and the countdown start together only for a number that passes isMobile.
            // Otherwise only a toast is shown and the timer stays idle.
            if (Validation.isMobile(inputPhone)) {
                accountManager.getVerificationCode(inputPhone);
                myCountDownTimer.start();//倒计时
            } else {
                ToastUtils.showToast("请输入正确手机号");
            }
            preventRepeatClick();
        }
    }


    /**
     * 确定
     *
     * @param view
     */
    public void confirm(View view) {
        if (clickAble) {
            // All three fields are trimmed and passed on, and this screen does no checks of its
            // own before the call.
            accountManager.findPassword(bindingView.inputPhone.getText().toString().trim(),
                    bindingView.inputPassword.getText().toString().trim(),
                    bindingView.inputVerificationCode.getText().toString().trim());
            preventRepeatClick();
        }
    }

}
