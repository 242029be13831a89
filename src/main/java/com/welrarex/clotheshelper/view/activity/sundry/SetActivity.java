/*
 * Drives the settings screen: it binds the current AccountBean and the computed cache size. Each
 * click handler sends a request through AccountsManager, opens another screen, shows a confirm
 * dialog, or clears the account and closes. Only the message-alert toggle answers asynchronously,
 * through an AccountsMessage event; a failure is shown as a toast. EventBus registration in
 * bindView is undone in onDestroy.
 */
package com.welrarex.clotheshelper.view.activity.sundry;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.control.account.AccountsMessage;
import com.welrarex.clotheshelper.databinding.ActivitySetBinding;
import com.welrarex.clotheshelper.util.DataCleanManager;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.view.activity.account.AccountSafeActivity;
import com.welrarex.clotheshelper.widget.dialog.MyDialogListener;
import com.welrarex.clotheshelper.widget.dialog.StytledDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：我->设置
 */
public class SetActivity extends BaseActivity<ActivitySetBinding> {
    /**
     * Created in initManager; switcher sends its requests through it.
     */
    AccountsManager accountsManager;

    @Override
    public int getContentLayout() {
        return R.layout.activity_set;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.ic_back, getResources().getString(R.string.set), -1);

        initManager();

        bindingView.setUserInfo(AccountBean.getIntance());
        try {
            // Any exception while measuring the cache leaves the size text empty instead of
            // failing the bind.
            bindingView.setCacheSize(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            bindingView.setCacheSize("");
        }
    }

    private void initManager() {
        accountsManager = new AccountsManager();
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
            // result of changing the message alert setting
            case 118:
                // Only failures produce feedback, using the error message carried by the event;
                // success shows no toast here.
                if (!msg.isSuccessful())
                    ToastUtils.showToast(msg.getErrorMsg());
                break;
        }
    }

    public void switcher(View view) {
        if (clickAble) {
            // Requests the inverse of the alert flag currently held by AccountBean; this handler
            // does not change the binding itself.
            accountsManager.changeAlertMessage(!AccountBean.getIntance().isAlertMessage());
            preventRepeatClick();
        }
    }

    public void accountSafe(View view) {
        if (clickAble) {
            // Starting AccountSafeActivity is wrapped in a callback passed to needLoginOperation
            // instead of running directly.
            AccountsManager.needLoginOperation(this, new AccountsManager.isLoginToDo() {
                @Override
                public void operation(Context context) {
                    startIntent(AccountSafeActivity.class);
                }
            });
            preventRepeatClick();
        }
    }

    public void clearCache(View view) {
        if (clickAble) {
            StytledDialog.showIosAlert(this, "提示",
                    "确定清除缓存?", "确定", "取消", null, true, true, new MyDialogListener() {
                        @Override
                        public void onFirst(DialogInterface dialog) {
                            // After clearing, the cache is measured again so the screen shows the
                            // new total; the same empty-string fallback covers a failed
                            // measurement.
                            DataCleanManager.clearAllCache(SetActivity.this);
                            try {
                                bindingView.setCacheSize(DataCleanManager.getTotalCacheSize(SetActivity.this));
                            } catch (Exception e) {
                                bindingView.setCacheSize("");
                            }
                        }

                        @Override
                        public void onSecond(DialogInterface dialog) {

                        }
                    });
            preventRepeatClick();
        }
    }

    public void aboutUs(View view) {
        if (clickAble) {
            startIntent(AboutUsActivity.class);
            preventRepeatClick();
        }
    }

    public void grade(View view) {
        if (clickAble) {
            Logger.d("给我评分");
            preventRepeatClick();
        }
    }

    public void exit(View view) {
        if (clickAble) {
            // Clears the shared account before the screen closes.
            AccountBean.clear();
            back();

            preventRepeatClick();
        }
    }
}
