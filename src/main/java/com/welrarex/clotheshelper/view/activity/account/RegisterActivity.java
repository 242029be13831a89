/*
 * Drives phone registration. The user first requests a verification code, then submits phone,
 * password, code and recommender phone through AccountsManager. Both requests report back as
 * AccountsMessage events on the EventBus. A successful type 105 event closes the screen, and a
 * failure of either request is shown as a toast. A sixty-second MyCountDownTimer tied to the
 * get-code button starts only after a well-formed phone number is sent. The EventBus subscription
 * and the timer are both torn down in onDestroy.
 */
package com.welrarex.clotheshelper.view.activity.account;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.control.account.AccountsMessage;
import com.welrarex.clotheshelper.databinding.ActivityRegisterBinding;
import com.welrarex.clotheshelper.util.MyCountDownTimer;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.util.Validation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {

    private AccountsManager accountManager;

    private MyCountDownTimer myCountDownTimer;


    @Override
    public int getContentLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.ic_back, getResources().getString(R.string.register), -1);
        initManager();
        initView();
    }

    private void initManager() {
        accountManager = new AccountsManager(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The timer is created in initView, so this teardown relies on bindView having run. The
        // timer is finished and cancelled before the superclass destroys the activity.
        myCountDownTimer.onFinish();
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountsMessage message) {
        // Only types 105 and 107 are handled; any other account event is ignored.
        switch (message.getEventType()) {
            case 105:
                //注册
                if (message.isSuccessful()) {
                    back();
                } else {
                    ToastUtils.showToast(message.getErrorMsg());
                }
                break;
            case 107:
                //获取验证码
                if (!message.isSuccessful()) {
                    ToastUtils.showToast(message.getErrorMsg());
                }
                break;
        }
    }

    private void initView() {
        // Colours just the user-agreement phrase inside the agreement text. For example, if the
        // phrase starts at index 7 and is 6 characters long, the span covers 7 to 13, with the end
        // exclusive.
        SpannableStringBuilder builder = new SpannableStringBuilder(bindingView.readAgreement.getText().toString());
        ForegroundColorSpan gold = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.txt_gold));
        String specialString = getResources().getString(R.string.special_user_agreement);
        int index = bindingView.readAgreement.getText().toString().indexOf(specialString);
        // If the phrase is absent, indexOf gives -1 and the text is shown unstyled, instead of
        // setting a span at a negative index.
        if (index >= 0) {
            builder.setSpan(gold, index, index + specialString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        bindingView.readAgreement.setText(builder);
        // Counts down 60 seconds in 1-second ticks against the get-verification button view.
        myCountDownTimer = new MyCountDownTimer(60 * 1000L, 1000L, bindingView.getVerification);
    }


    public void getVerification(View view) {
        if (clickAble) {
            String phone = bindingView.inputPhone.getText().toString().trim();
            // The code is requested and the countdown started only for a number that passes
            // Validation.isMobile. Otherwise a toast asks for a correct phone number.
            if (Validation.isMobile(phone)) {
                accountManager.getVerificationCode(phone);
                myCountDownTimer.start();
            } else {
                ToastUtils.showToast("请输入正确手机号");
            }
            // Runs in both branches, so a rejected number also triggers the repeat-click guard.
            preventRepeatClick();
        }
    }

    public void register(View view) {
        if (clickAble) {
            // The four fields are trimmed but not checked here. The outcome arrives as a type 105
            // event in the handler above.
            accountManager.register(bindingView.inputPhone.getText().toString().trim(),
                    bindingView.inputPassword.getText().toString().trim(),
                    bindingView.inputVerificationCode.getText().toString().trim(),
                    bindingView.inputRecommendPhone.getText().toString().trim());
            preventRepeatClick();
        }
    }

    public void readAgreement(View view) {
        if (clickAble) {
            Logger.d("阅读协议");
            preventRepeatClick();
        }
    }

}
