/*
 * Hosts two fragments in one container, an order page and a measurement page, switched by two
 * title tabs. The "chooseType" extra picks the first page: 10 opens measurement, while any other
 * value opens orders and is also passed to a new order fragment as "initOrderType". The bound
 * showOrder flag mirrors the visible tab, and currentFragment records which fragment
 * switchFragment last showed so the next switch can hide it.
 */
package com.welrarex.clotheshelper.view.activity.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.base.BaseFragment;
import com.welrarex.clotheshelper.databinding.ActivityOrderBinding;
import com.welrarex.clotheshelper.util.StatusBarUtil;
import com.welrarex.clotheshelper.view.fragment.order.MainOrderFragment;
import com.welrarex.clotheshelper.view.fragment.order.MeasurementFragment;

public class OrderActivity extends BaseActivity<ActivityOrderBinding> {
    private MainOrderFragment mainOrderFragment;
    private MeasurementFragment measurementFragment;
    private BaseFragment currentFragment;
    /**
     * Defaults to 1 when absent.
     */
    private int chooseType;

    @Override
    public int getContentLayout() {
        return R.layout.activity_order;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        initData();
        initView();
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    protected boolean swipeAble() {
        return false;
    }

    public void initData() {
        chooseType = getIntent().getIntExtra("chooseType", 1);
        // Fragments restored with a recreated screen are reused and hidden, not added again.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Only the two known fragment types are kept and hidden; any other restored fragment is
        // skipped and left as it is.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainOrderFragment) {
                mainOrderFragment = (MainOrderFragment) fragment;
            } else if (fragment instanceof MeasurementFragment) {
                measurementFragment = (MeasurementFragment) fragment;
            } else {
                continue;
            }
            ft.hide(fragment);
        }
        ft.commit();
        // A restored MainOrderFragment keeps its saved arguments, so initOrderType is only set on
        // a new instance.
        if (mainOrderFragment == null) {
            mainOrderFragment = new MainOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("initOrderType", chooseType);
            mainOrderFragment.setArguments(bundle);
        }
        if (measurementFragment == null) {
            measurementFragment = new MeasurementFragment();
        }
    }

    private void initView() {
        bindingView.setShowOrder(chooseType != 10);
        // Pads the toolbar by the status bar height and makes it taller by the same amount so its
        // content sits below the status bar; a 24 px status bar plus a 48 px toolbar dimension
        // gives a 72 px tall bar.
        int height = StatusBarUtil.getStatusBarHeight(this);
        bindingView.toolBar.setPadding(0, height, 0, 0);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bindingView.toolBar.getLayoutParams();
        layoutParams.height = (int) (height + getResources().getDimension(R.dimen.toolbar_height));
        bindingView.toolBar.setLayoutParams(layoutParams);
        if (bindingView.getShowOrder()) {
            switchFragment(mainOrderFragment);
        } else {
            switchFragment(measurementFragment);
        }
    }


    private void switchFragment(BaseFragment newFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Switching to the fragment already shown commits nothing and only keeps currentFragment.
        if (currentFragment != newFragment) {
            // A fragment not yet added goes into the container; one already added, including a
            // restored one, is just shown. The previous fragment is hidden, never removed, so each
            // keeps its state.
            if (!newFragment.isAdded()) {
                if (currentFragment == null) {
                    transaction.add(R.id.order_fram, newFragment);
                } else {
                    transaction.add(R.id.order_fram, newFragment).hide(currentFragment);
                }
            } else {
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                }
                transaction.show(newFragment);
            }
            // commitAllowingStateLoss lets the switch go through even after state has been saved,
            // but such a change can be lost if the screen is then recreated.
            transaction.commitAllowingStateLoss();
        }
        currentFragment = newFragment;
    }


    public void back(View view) {
        if (clickAble) {
            back();
            preventRepeatClick();
        }
    }


    public void switchPage(View view) {
        if (clickAble) {
            switch (view.getId()) {
                case R.id.title_order:
                    // A tap on the tab already shown changes nothing.
                    if (!bindingView.getShowOrder()) {
                        bindingView.setShowOrder(true);
                        switchFragment(mainOrderFragment);
                    }
                    break;
                case R.id.title_measurement:
                    if (bindingView.getShowOrder()) {
                        bindingView.setShowOrder(false);
                        switchFragment(measurementFragment);
                    }
                    break;
            }
            preventRepeatClick();
        }

    }


}
