/*
 * Password change screen for the logged-in account: the phone number comes from the AccountBean
 * singleton bound into the layout, not from user input. The user requests a verification code,
 * then submits the new password, its repetition and the code to AccountsManager.modifyPassword.
 * Replies arrive as AccountsMessage events on the main thread. A successful 114 closes the screen,
 * and failures of 114 or of the code request (107) show their error.
 */
package com.welrarex.clotheshelper.view.activity.account;

import android.os.Bundle;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.control.account.AccountsMessage;
import com.welrarex.clotheshelper.databinding.ActivityPasswordModifyBinding;
import com.welrarex.clotheshelper.util.MyCountDownTimer;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.util.Validation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *<p><pre>
 * 类描述：密码修改
 *</pre></p>
 */
public class PasswordModifyActivity extends BaseActivity<ActivityPasswordModifyBinding> {

    private AccountsManager accountManager;

    private MyCountDownTimer myCountDownTimer;


    @Override
    public int getContentLayout() {
        return R.layout.activity_password_modify;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.ic_back, getResources().getString(R.string.password_modified), -1);

        initManager();
        initView();
    }

    private void initManager() {
        accountManager = new AccountsManager(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // The countdown's finish callback is called by hand before cancelling.
        EventBus.getDefault().unregister(this);
        //停止倒计时
        myCountDownTimer.onFinish();
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountsMessage msg) {
        switch (msg.getEventType()) {
            case 114:
                if (msg.isSuccessful()) {
                    back();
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
        // The bound account supplies the phone used by both the code request and confirm.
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
            // A stored phone that fails isMobile is ignored silently: no request, no countdown and
            // no toast.
            if (Validation.isMobile(inputPhone)) {
                accountManager.getVerificationCode(inputPhone);
                myCountDownTimer.start();//倒计时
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
            // The phone is taken from the account, the three text fields are trimmed, and
            // comparing the two passwords is left to modifyPassword.
            accountManager.modifyPassword(bindingView.getAccount().getPhone(),
                    bindingView.inputPassword.getText().toString().trim(),
                    bindingView.inputPasswordRepeat.getText().toString().trim(),
                    bindingView.inputVerificationCode.getText().toString().trim());
            preventRepeatClick();
        }
    }
}
