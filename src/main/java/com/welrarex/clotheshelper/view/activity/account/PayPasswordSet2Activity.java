/*
 * Collects a six-digit pay password from an on-screen numeric keypad and submits it through
 * AccountsManager. The binding's inputNumber is both the count shown on screen and the cursor into
 * the password buffer. Digit keys write at that cursor and then advance it. Backspace only lowers
 * the counter, so leftover digits are later overwritten. Submitting sends the first inputNumber
 * characters, and the result comes back as an AccountsMessage on the EventBus, where success
 * closes the screen. The EventBus registration made in bindView is removed in onDestroy.
 */
package com.welrarex.clotheshelper.view.activity.account;

import android.os.Bundle;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.control.account.AccountsMessage;
import com.welrarex.clotheshelper.databinding.ActivityPayPassword2Binding;
import com.welrarex.clotheshelper.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayPasswordSet2Activity extends BaseActivity<ActivityPayPassword2Binding> {

    private AccountsManager accountManager;

    /**
     * Fixed six-slot buffer. Only indices below the binding's inputNumber count as entered, so
     * anything past the counter is ignored on submit.
     */
    private char[] password;

    @Override
    public int getContentLayout() {
        return R.layout.activity_pay_password_2;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.ic_back, getResources().getString(R.string.password_pay), -1);
        initManager();
        initView();
    }

    private void initManager() {
        accountManager = new AccountsManager(this);
        // Must be matched by the unregister in onDestroy, or EventBus keeps delivering events to a
        // destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountsMessage message) {
        // Handled on the main thread, so toasts and back() can touch the UI directly. Event types
        // other than 107 and 116 are ignored.
        switch (message.getEventType()) {
            // For type 107 only a failure is reported; success stays silent.
            case 107:
                if (!message.isSuccessful()) {
                    ToastUtils.showToast(message.getErrorMsg());
                }
                break;
            case 116:
                //设置支付密码
                if (message.isSuccessful()) {
                    back();
                } else {
                    ToastUtils.showToast(message.getErrorMsg());
                }
                break;
        }
    }

    private void initView() {
        // Starting at zero puts the cursor at the first slot of the buffer allocated below.
        bindingView.setInputNumber(0);
        password = new char[6];
    }

    public void keyBoard(View view) {
        // getInputNumber returns a boxed value, so this null check guards the unboxing in the
        // comparisons that follow.
        if (bindingView.getInputNumber() != null) {
            if (bindingView.getInputNumber() < 6) {
                if (view.getId() == R.id.key_board_back) {
                    if (bindingView.getInputNumber() > 0) {
                        bindingView.setInputNumber(bindingView.getInputNumber() - 1);
                    }
                } else {
                    switch (view.getId()) {
                        case R.id.key_board_1:
                            // Each digit is written at the current cursor before the increment
                            // below. For example, with inputNumber 2, pressing 5 stores '5' at
                            // index 2 and the counter becomes 3.
                            password[bindingView.getInputNumber()] = '1';
                            break;
                        case R.id.key_board_2:
                            password[bindingView.getInputNumber()] = '2';
                            break;
                        case R.id.key_board_3:
                            password[bindingView.getInputNumber()] = '3';
                            break;
                        case R.id.key_board_4:
                            password[bindingView.getInputNumber()] = '4';
                            break;
                        case R.id.key_board_5:
                            password[bindingView.getInputNumber()] = '5';
                            break;
                        case R.id.key_board_6:
                            password[bindingView.getInputNumber()] = '6';
                            break;
                        case R.id.key_board_7:
                            password[bindingView.getInputNumber()] = '7';
                            break;
                        case R.id.key_board_8:
                            password[bindingView.getInputNumber()] = '8';
                            break;
                        case R.id.key_board_9:
                            password[bindingView.getInputNumber()] = '9';
                            break;
                        case R.id.key_board_0:
                            password[bindingView.getInputNumber()] = '0';
                            break;
                    }
                    bindingView.setInputNumber(bindingView.getInputNumber() + 1);
                }
            } else {
                // Once six digits are entered the buffer is full, so only backspace is honoured,
                // which keeps every write index within 0 to 5.
                if (view.getId() == R.id.key_board_back) {
                    if (bindingView.getInputNumber() > 0) {
                        bindingView.setInputNumber(bindingView.getInputNumber() - 1);
                    }
                }
            }

        }
    }

    public void submit(View view) {
        if (clickAble) {
            // Builds the password from the entered prefix only. For example, typing 1, 2, 3 and
            // then one backspace leaves inputNumber at 2, so "12" is sent.
            accountManager.setPayPassword(new String(password, 0, bindingView.getInputNumber()));
            preventRepeatClick();
        }
    }


}
