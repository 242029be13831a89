/*
 * Login screen: the phone and password fields go to AccountsManager.login, and results come back
 * as AccountsMessage events delivered by EventBus on the main thread. Event 101 closes the screen
 * on success or shows the error, and events 105 and 106 copy a LoginBean's name and password into
 * the fields. The activity subscribes in bindView and unsubscribes in onDestroy. The close button
 * and a successful login both leave through back(), which checks the two intent flags when the
 * user is still not logged in.
 */
package com.welrarex.clotheshelper.view.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.bean.account.LoginBean;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.control.account.AccountsMessage;
import com.welrarex.clotheshelper.databinding.ActivityLoginBinding;
import com.welrarex.clotheshelper.net.CreateRetrofit;
import com.welrarex.clotheshelper.util.AppManager;
import com.welrarex.clotheshelper.util.StatusBarUtil;
import com.welrarex.clotheshelper.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *<p><pre>
 * 类描述：登陆
 *</pre></p>
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    private AccountsManager accountManager;

    //是否登录错误返回首页
    private boolean errorToHome;
    //是否登录错误清空请求
    private boolean errorClearRequest;


    @Override
    public int getContentLayout() {
        return R.layout.activity_login;
    }

    /**
     * initData runs first so the flags are set before anything can reach back(), and the
     * subscription is in place before the user can tap login.
     */
    @Override
    public void bindView(Bundle savedInstanceState) {
        initData();
        initManager();
        initView();
    }

    private void initData() {
        // Both flags default to false when the intent lacks the extra, and back() then only
        // finishes the activity.
        errorToHome = getIntent().getBooleanExtra("errorToHome", false);
        errorClearRequest = getIntent().getBooleanExtra("errorClearRequest", false);
    }

    private void initManager() {
        accountManager = new AccountsManager(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unsubscribing before super.onDestroy keeps events from reaching a finished activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountsMessage msg) {
        switch (msg.getEventType()) {
            case 101:
                if (msg.isSuccessful()) {
                    back();
                } else {
                    ToastUtils.showToast(msg.getErrorMsg());
                }
                break;
            // PasswordForgetActivity closes on a successful 106. EventBus delivers to every
            // registered subscriber, so a login screen still alive underneath gets the same
            // message and prefills its fields.
            case 105:
            case 106:
                if (msg.isSuccessful()) {
                    // If the data is null or not a LoginBean, the getter or the cast throws. The
                    // exception is only printed and the fields stay unchanged.
                    try {
                        LoginBean loginBean = (LoginBean) msg.getData();
                        bindingView.inputPhone.setText(loginBean.getName());
                        bindingView.inputPassword.setText(loginBean.getPassword());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    private void initView() {
        //状态栏高度
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        bindingView.title.setPadding(0, statusBarHeight, 0, 0);

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) bindingView.title.getLayoutParams();
        // The height grows by the status bar height. For example, a 72 px bar and a 168 px
        // toolbar_height give a 240 px title, and the float dimension is truncated by the int
        // cast.
        linearParams.height = (int) (statusBarHeight + getResources().getDimension(R.dimen.toolbar_height));
        bindingView.title.setLayoutParams(linearParams);
    }

    /**
     * This screen draws its own title block, sized in initView.
     */
    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    protected boolean swipeAble() {
        return false;
    }

    /**
     * 关闭
     *
     * @param view
     */
    public void close(View view) {
        if (clickAble) {
            back();
            preventRepeatClick();
        }
    }


    /**
     * 注册
     *
     * @param view
     */
    public void register(View view) {
        if (clickAble) {
            startIntent(RegisterActivity.class);
            preventRepeatClick();
        }
    }

    /**
     * 忘记密码
     *
     * @param view
     */
    public void forgetPassword(View view) {
        if (clickAble) {
            startIntent(PasswordForgetActivity.class);
            preventRepeatClick();
        }
    }

    /**
     * 登录
     *
     * @param view
     */
    public void login(View view) {
        if (clickAble) {
            // The raw, untrimmed field text is sent, and the outcome arrives later as event 101.
            accountManager.login(bindingView.inputPhone.getText().toString(), bindingView.inputPassword.getText().toString());
            preventRepeatClick();
        }
    }

    @Override
    protected void back() {
        // The screen first finishes with a slide-out animation. Only if AccountsManager still
        // reports no login do the flags decide whether to return to the main activity and whether
        // to clear failed requests.
        finish();
        overridePendingTransition(0, R.anim.out_from_bottom);
        //如果未登录，且需要清除一些信息
        if (!AccountsManager.isLogin()) {
            //返回首页
            if (errorToHome) {
                AppManager.backToMainActivity();
            }
            //清空请求
            if (errorClearRequest) {
                CreateRetrofit.clearErrorRequest();
            }
        }
    }

}
