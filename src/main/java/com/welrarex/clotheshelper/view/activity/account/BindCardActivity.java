/*
 * Binds a gift card: submit sends the trimmed card number and password through the
 * AccountsManager, and the reply comes back as an AccountsMessage of type 108 on the main thread.
 * Success clears both fields and shows a toast, while failure shows the error message carried by
 * the reply.
 */
package com.welrarex.clotheshelper.view.activity.account;

import android.os.Bundle;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.control.account.AccountsMessage;
import com.welrarex.clotheshelper.databinding.ActivityBindCardBinding;
import com.welrarex.clotheshelper.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：绑定礼品卡
 */

public class BindCardActivity extends BaseActivity<ActivityBindCardBinding> {

    private AccountsManager accountManager;

    @Override
    public int getContentLayout() {
        return R.layout.activity_bind_card;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.ic_back, getResources().getString(R.string.mine_asset_giftcard), -1);

        initManager();
    }

    private void initManager() {
        accountManager = new AccountsManager(this);
        // Registered here and unregistered in onDestroy, so replies reach this screen only while
        // it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 处理请求接口返回后的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountsMessage eventAction) {
        switch (eventAction.getEventType()) {
            case 108:
                // The fields are cleared only on success, so after a failure the entered values
                // stay for another try.
                if (eventAction.isSuccessful()) {
                    bindingView.inputCardNumber.setText("");
                    bindingView.inputPassword.setText("");
                    ToastUtils.showToast("绑卡成功");
                } else {
                    ToastUtils.showToast(eventAction.getErrorMsg());
                }

                break;
        }
    }

    public void submit(View v) {
        // The request is sent only while the base class clickAble flag is set, and
        // preventRepeatClick follows it.
        if (clickAble) {
            accountManager.bindCard(bindingView.inputCardNumber.getText().toString().trim(), bindingView.inputPassword.getText().toString().trim());
            preventRepeatClick();
        }
    }
}
