/*
 * Order list screen with six tabs, each an OrderListFragment whose "pageType" argument comes from
 * pageTypes and whose title comes from the string at the same index. bindView builds the pages and
 * titles, attaches the pager to the TabLayout, and then selects the tab named by the
 * "initOrderType" argument. Tab text is bolded or unbolded through reflection on the support
 * TabLayout's private fields. initTab also reaches into the TabLayout's private fields to make
 * every tab the same width and to set its text size.
 */
package com.welrarex.clotheshelper.view.fragment.order;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.FragmentPagerChooseAdapter;
import com.welrarex.clotheshelper.base.BaseFragment;
import com.welrarex.clotheshelper.databinding.FragmentOrderMainBinding;
import com.welrarex.clotheshelper.util.ContextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MainOrderFragment extends BaseFragment<FragmentOrderMainBinding> {
    private List<OrderListFragment> mListFrament = new ArrayList<OrderListFragment>();
    private List<String> mListTitle = new ArrayList<>();
    FragmentPagerChooseAdapter fragmentAdapter;
    /**
     * Parallel to the titles added in initTitle: index i holds the page type for title i, so both
     * lists must stay the same length and order.
     */
    private int[] pageTypes = {1, 2, 3, 4, 5, 8};

    private float tabTextSize;
    private int initOrderType;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_order_main;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The order matters: the tabs exist only after initAdapter links the TabLayout to the
        // pager, and initChoose selects one of them.
        initFragment();
        initTitle();
        initAdapter();
        initChoose();
    }

    private void initFragment() {
        for (int i = 0; i < pageTypes.length; i++) {
            OrderListFragment orderFragment = new OrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("pageType",pageTypes[i]);
            orderFragment.setArguments(bundle);
            mListFrament.add(orderFragment);
        }
    }

    private void initTitle() {
        mListTitle.add(getResources().getString(R.string.all));
        mListTitle.add(getResources().getString(R.string.order_need_pay));
        mListTitle.add(getResources().getString(R.string.order_need_send));
        mListTitle.add(getResources().getString(R.string.order_in_the_way));
        mListTitle.add(getResources().getString(R.string.order_need_evaluate));
        mListTitle.add(getResources().getString(R.string.order_after_sale));
    }

    private void initAdapter() {
        float px30 = mContext.getResources().getDimension(R.dimen.textsize_30px);
        // Tab text size is the smaller of the 30px dimension and a twenty-fourth of the screen
        // width; on a 1080-pixel-wide screen the screen-based value is 45. The result is applied
        // later in initTab.
        float sizeWithScreen = ContextUtils.getSreenWidth(mContext) / 24;
        tabTextSize = Math.min(px30, sizeWithScreen);
        fragmentAdapter = new FragmentPagerChooseAdapter(getChildFragmentManager(), mListFrament, mListTitle, mContext);
        bindingView.viewpager.setAdapter(fragmentAdapter);
        // A limit of 6 keeps all six order pages alive while swiping between them.
        bindingView.viewpager.setOffscreenPageLimit(6);
        bindingView.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        bindingView.tablayout.setupWithViewPager(bindingView.viewpager);
        bindingView.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
                // Pushes the selected tab index into the layout binding's chooseTab variable.
                bindingView.setChooseTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        initTab();
    }

    private void initChoose() {
        // getArguments() must be non-null here, or this line throws. An order type equal to an
        // entry of pageTypes selects that entry's tab; for example, 5 selects index 4. Any other
        // value, including 1 and the default 0, selects the first tab.
        initOrderType = getArguments().getInt("initOrderType", 0);
        // Tab 0 is bolded by hand because it is already selected after setupWithViewPager, so
        // selecting it again goes to onTabReselected, which does nothing. When another tab is
        // chosen, onTabUnselected unbolds tab 0.
        updateTabTextView(bindingView.tablayout.getTabAt(0), true);
        int initPostion;
        switch (initOrderType)
        {
            case 2:
                initPostion = 1;
                break;
            case 3:
                initPostion = 2;
                break;
            case 4:
                initPostion = 3;
                break;
            case 5:
                initPostion = 4;
                break;
            case 8:
                initPostion = 5;
                break;
            default:
                initPostion = 0;
                break;
        }
        bindingView.tablayout.getTabAt(initPostion).select();
    }

    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        if (isSelect) {
            try {
                // Reads the tab's private mView and that view's private mTextView. Any failure,
                // including a null tab or renamed fields, is caught and printed, and the text is
                // left unchanged. Both branches set the size to 10 in the default sp unit and
                // differ only in bold versus normal weight.
                Field fieldView = tab.getClass().getDeclaredField("mView");
                fieldView.setAccessible(true);
                View view = (View) fieldView.get(tab);
                Field fieldTxt = view.getClass().getDeclaredField("mTextView");
                fieldTxt.setAccessible(true);
                TextView tabSelect = (TextView) fieldTxt.get(view);
                tabSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabSelect.setText(tab.getText());
                tabSelect.setTextSize(10);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                Field fieldView = tab.getClass().getDeclaredField("mView");
                fieldView.setAccessible(true);
                View view = (View) fieldView.get(tab);
                Field fieldTxt = view.getClass().getDeclaredField("mTextView");
                fieldTxt.setAccessible(true);
                TextView tabSelect = (TextView) fieldTxt.get(view);
                tabSelect.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabSelect.setText(tab.getText());
                tabSelect.setTextSize(10);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     *  动态设置tab宽度（均分）和文字大小
     */
    public void initTab() {
        Class<? extends TabLayout> tablayout = bindingView.tablayout.getClass();
        try {
            // mTabStrip is the private row of tab views; giving each child zero width with weight
            // 1 splits the strip equally. For example, six tabs on a 1080-pixel strip get 180
            // pixels each. Only NoSuchFieldException and IllegalAccessException are caught, so a
            // failed cast still throws.
            Field tabStrip = tablayout.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
            LinearLayout ll_tab = (LinearLayout) tabStrip.get(bindingView.tablayout);

            for (int i = 0; i < ll_tab.getChildCount(); i++) {
                View child = ll_tab.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                child.setLayoutParams(params);
                child.invalidate();
            }
            Field tabTextSize = tablayout.getDeclaredField("mTabTextSize");
            tabTextSize.setAccessible(true);
            tabTextSize.set(bindingView.tablayout,this.tabTextSize);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * initChoose reads initOrderType from the arguments during bindView, replacing any value set
     * here before then.
     */
    public void setInitOrderType(int initOrderType) {
        this.initOrderType = initOrderType;
    }
}
