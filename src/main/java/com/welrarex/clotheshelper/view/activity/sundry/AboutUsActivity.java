/*
 * Shows the about page with a back-arrow title and the app's version name bound into the layout.
 */
package com.welrarex.clotheshelper.view.activity.sundry;

import android.os.Bundle;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.databinding.ActivityAboutUsBinding;
import com.welrarex.clotheshelper.util.AppUtils;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    @Override
    public int getContentLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.ic_back, getResources().getString(R.string.about_us), -1);

        // AppUtils supplies the version name text that the layout binds to.
        bindingView.setVersionName(AppUtils.getVersionName(this));
    }
}
