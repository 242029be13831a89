/*
 * Hosts the home, category, cart and mine tabs in one container and switches between them by
 * hiding and showing fragments. bindView runs the setup in a fixed order: EventBus registration,
 * then fragment lookup or creation, then the radio listener, the first switch to home and the
 * badge lists. Badge counts arrive as EventBus NoticeMessage events, are stored in mBadgeCountList
 * beside mBadgeView, and are shown as red numbers over the tabs. The cart tab goes through
 * AccountsManager and may open LoginActivity instead. Back must be pressed twice within 1.5
 * seconds to exit.
 */
package com.welrarex.clotheshelper.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.base.BaseFragment;
import com.welrarex.clotheshelper.bean.notice.BadgeBean;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.control.notice.NoticeManager;
import com.welrarex.clotheshelper.control.notice.NoticeMessage;
import com.welrarex.clotheshelper.databinding.ActivityMainBinding;
import com.welrarex.clotheshelper.util.AppManager;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.view.activity.account.LoginActivity;
import com.welrarex.clotheshelper.view.activity.notice.ChatActivity;
import com.welrarex.clotheshelper.view.activity.sundry.MeasurementActivity;
import com.welrarex.clotheshelper.view.fragment.main.CartFragment;
import com.welrarex.clotheshelper.view.fragment.main.CategoryFragment;
import com.welrarex.clotheshelper.view.fragment.main.HomeFragment;
import com.welrarex.clotheshelper.view.fragment.main.MineFragment;
import com.welrarex.clotheshelper.widget.BadgeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements RadioGroup.OnCheckedChangeListener {

    private HomeFragment homeFragment;
    private CategoryFragment categoryFragment;
    private CartFragment cartFragment;
    private MineFragment mineFragment;
    /**
     * The fragment now shown. switchFragment compares against it, and the cart login callback
     * reads it to restore the matching radio button.
     */
    private BaseFragment currentFragment;

    /**
     * One entry per radio button, at the same index as in mBadgeView, where null means no badge
     * text. initView fills it with nulls.
     */
    private List<Integer> mBadgeCountList = new ArrayList<>();
    private List<BadgeView> mBadgeView = new ArrayList<>();

    private NoticeManager noticManager;

    /**
     * Time of the last back press that showed the exit toast. Because it starts at 0, the first
     * press always shows the toast.
     */
    long time = 0;

    @Override
    public int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The order matters: initView calls switchFragment(homeFragment), which needs the fragment
        // that initData finds or creates.
        initManager();
        initData();
        initView();
    }

    private void initManager() {
        noticManager = new NoticeManager();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Matches the register call in initManager. Without it, EventBus would keep a reference to
        // the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    //###########################事件回调处理############################

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoticeMessage message) {
        switch (message.getEventType()) {
            // A successful event of type 101 carries a BadgeBean as its data. Failed events are
            // ignored.
            case 101:
                if (message.isSuccessful()) {
                    BadgeBean badgeBean = (BadgeBean) message.getData();
                    showBadge(badgeBean);
                }
                break;

        }
    }

    //#############################系统方法############################

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    protected boolean swipeAble() {
        return false;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        switch (i) {
            case R.id.rb_home:
                switchFragment(homeFragment);
                break;
            case R.id.rb_category:
                switchFragment(categoryFragment);
                break;
            case R.id.rb_cart:
                // AccountsManager.needLoginOperation decides which callback runs. The first
                // switches to the cart and keeps rb_cart checked. The second moves the check back
                // to the tab of currentFragment, whose listener call finds that fragment already
                // current and commits nothing. It then opens LoginActivity sliding in from the
                // bottom.
                AccountsManager.needLoginOperation(this, new AccountsManager.isLoginToDo() {
                    @Override
                    public void operation(Context context) {
                        switchFragment(cartFragment);
                        bindingView.mainRgMenu.check(R.id.rb_cart);
                    }
                }, new AccountsManager.needLoginToDo() {
                    @Override
                    public void operation(Context context) {
                        if (currentFragment instanceof HomeFragment) {
                            bindingView.mainRgMenu.check(R.id.rb_home);
                        } else if (currentFragment instanceof com.welrarex.clotheshelper.view.fragment.main.CategoryFragment) {
                            bindingView.mainRgMenu.check(R.id.rb_category);
                        } else if (currentFragment instanceof com.welrarex.clotheshelper.view.fragment.main.MineFragment) {
                            bindingView.mainRgMenu.check(R.id.rb_mine);
                        }

                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.in_from_bottom, 0);
                    }
                });
                break;
            case R.id.rb_mine:
                switchFragment(mineFragment);
                break;
        }
    }

    //##############################方法#######################################

    /**
     * 数据设置
     */
    private void initData() {
        // After the activity is recreated, the FragmentManager still holds the tab fragments.
        // Reusing them and hiding each one avoids stacking duplicate copies in main_fram.
        // Fragments of other types are skipped by continue and left as they are.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof HomeFragment) {
                    homeFragment = (HomeFragment) fragment;
                } else if (fragment instanceof CategoryFragment) {
                    categoryFragment = (CategoryFragment) fragment;
                } else if (fragment instanceof CartFragment) {
                    cartFragment = (CartFragment) fragment;
                } else if (fragment instanceof MineFragment) {
                    mineFragment = (MineFragment) fragment;
                } else {
                    continue;
                }
                ft.hide(fragment);
            }
        }
        ft.commit();

        // Tabs not found are created here, but each is added to the manager only on the first
        // switchFragment to it.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        if (categoryFragment == null) {
            categoryFragment = new CategoryFragment();
        }
        if (cartFragment == null) {
            cartFragment = new CartFragment();
        }
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }
    }

    /**
     * 视图控件加载
     */
    private void initView() {
        bindingView.mainRgMenu.setOnCheckedChangeListener(this);

        switchFragment(homeFragment);

        // Sizes both badge lists to the radio group's child count, so each index matches a tab
        // position.
        for (int i = 0; i < bindingView.mainRgMenu.getChildCount(); i++) {
            mBadgeView.add(new BadgeView(this));
            mBadgeCountList.add(null);
        }

        if (ChatActivity.instance != null) {
            ChatActivity.instance.finish();
        }
    }

    //############################小红标############################

    /**
     * 小红标
     */
    private void setUpTabBadge() {
        for (int i = 0; i < mBadgeCountList.size(); i++) {
            // Index 2 is skipped, and showBadge never maps a location to it, so that tab never
            // shows a badge.
            if (i == 2) {
                continue;
            }

            mBadgeView.get(i).setTargetView(bindingView.badge.getChildAt(i));
            mBadgeView.get(i).setText(formatBadgeNumber(mBadgeCountList.get(i)));
        }
    }

    private void showBadge(BadgeBean badgeBean) {
        if (badgeBean != null) {
            int position = -1;

            // Maps badge location to tab index, skipping index 2: 1→0, 2→1, 3→3, 4→4. Any other
            // location leaves -1 and nothing changes.
            switch (badgeBean.getLocation()) {
                case 1:
                    position = 0;
                    break;
                case 2:
                    position = 1;
                    break;
                case 3:
                    position = 3;
                    break;
                case 4:
                    position = 4;
                    break;
                default:
                    break;
            }

            if (position >= 0) {
                mBadgeCountList.set(position, badgeBean.getCount());

                setUpTabBadge();
            }
        }
    }

    /**
     * Examples: null or 0 give null (no text), -5 gives two spaces, 7 gives "7", and 150 gives
     * "99+".
     */
    private String formatBadgeNumber(Integer count) {
        String res = null;

        if (count != null) {
            if (count < 0) {
                res = "  ";
            } else if (count == 0) {

            } else if (count >= 100) {
                res = "99+";
            } else {
                res = count + "";
            }
        }

        return res;
    }


    /**
     * 切换fragment
     */
    private void switchFragment(BaseFragment targetFragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // Reselecting the current fragment commits nothing. A fragment not yet added is added to
        // main_fram and the current one is hidden. An already added one is shown after the current
        // one is hidden. commitAllowingStateLoss lets a switch run after state is saved without
        // throwing.
        if (currentFragment != targetFragment) {
            if (!targetFragment.isAdded()) {
                if (currentFragment == null) {
                    ft.add(R.id.main_fram, targetFragment);
                } else {
                    ft.add(R.id.main_fram, targetFragment).hide(currentFragment);
                }
            } else {
                if (currentFragment != null) {
                    ft.hide(currentFragment);
                }
                ft.show(targetFragment);
            }

            ft.commitAllowingStateLoss();
        }

        currentFragment = targetFragment;
    }

    /**
     * 跳转到首页
     */
    public void toHomePage() {
        // Checking rb_home fires onCheckedChanged, which switches to homeFragment before backTop
        // runs on it.
        bindingView.mainRgMenu.check(R.id.rb_home);
        homeFragment.backTop();
    }

    /**
     * 跳转到购物车
     */
    public void toCart() {
        // Goes through onCheckedChanged, so the login check applies here too.
        bindingView.mainRgMenu.check(R.id.rb_cart);
    }

    /**
     * 返回
     */
    @Override
    protected void back() {
        long secondtime = System.currentTimeMillis();

        // Example: presses at 10 000 ms and 11 200 ms exit the app. Presses at 10 000 ms and 12
        // 000 ms show the toast twice, because the 2000 ms gap exceeds 1500.
        if (secondtime - time > 1500) {
            ToastUtils.showToast("再次点击退出程序");

            time = System.currentTimeMillis();
        } else {
            AppManager.finishAllActivityAndExit();
        }
    }

    /**
     * 量体
     */
    public void measurement(View view) {
        // Runs only while clickAble is set. After starting MeasurementActivity it calls
        // preventRepeatClick from the base class.
        if (clickAble) {
            startIntent(MeasurementActivity.class);

            overridePendingTransition(R.anim.in_from_bottom, 0);

            preventRepeatClick();
        }
    }
}
