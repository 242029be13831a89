/*
 * Shows the account safety screen with a back-arrow title and opens either the password change
 * screen or the first payment password step from its two click handlers. Each handler runs only
 * while the base class clickAble flag is set and calls preventRepeatClick right after starting the
 * screen.
 */
package com.welrarex.clotheshelper.view.activity.account;

import android.os.Bundle;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.databinding.ActivityAccountSafeBinding;

/**
 * Description：账户安全页面
 */

public class AccountSafeActivity extends BaseActivity<ActivityAccountSafeBinding> {


    @Override
    public int getContentLayout() {
        return R.layout.activity_account_safe;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.ic_back, getResources().getString(R.string.set_account_safe), -1);

    }

    public void modifyPassword(View v) {
        if (clickAble) {
            startIntent(PasswordModifyActivity.class);
            preventRepeatClick();
        }
    }

    public void payPassword(View v) {
        if (clickAble) {
            startIntent(PayPasswordSet1Activity.class);
            preventRepeatClick();
        }
    }


}
