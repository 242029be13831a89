package com.welrarex.clotheshelper.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.TestShop;
import com.welrarex.clotheshelper.view.activity.MainActivity;
import com.welrarex.clotheshelper.databinding.FragmentMainHomeBinding;
import com.welrarex.clotheshelper.view.activity.good.BrandActivity;
import com.welrarex.clotheshelper.view.activity.good.GoodDetailActivity;
import com.welrarex.clotheshelper.view.activity.sundry.SearchActivity;
import com.welrarex.clotheshelper.view.fragment.main.HomeFragment;
import com.welrarex.clotheshelper.view.activity.good.GoodListActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The goods jobs B3–B12, C1, E9 and E10 driven through the real screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    @Before
    public void setUp() {
        TestShop.server();
    }

    @Test
    public void browseByBrand() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.entry_brand).performClick();
        Activity brands = next(main, BrandActivity.class);
        RecyclerView list = brands.findViewById(R.id.list);
        TestShop.await(() -> list.getAdapter().getItemCount() == 3);
        clickRow(list, 1);
        Activity goods = next(brands, GoodListActivity.class);
        RecyclerView grid = goods.findViewById(R.id.list);
        TestShop.await(() -> grid.getAdapter().getItemCount() == 5);
    }

    @Test
    public void searchByHotWordAndKeepLocalHistory() {
        MainActivity main = home();
        homeBinding(main).searchIcon.performClick();
        SearchActivity search = next(main, SearchActivity.class);
        RecyclerView hot = search.findViewById(R.id.hot_list);
        TestShop.await(() -> hot.getAdapter().getItemCount() == 5);
        EditText input = search.findViewById(R.id.input_search);
        input.setText("  ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(search).getNextStartedActivity());

        clickRow(hot, 3);
        GoodListActivity result = next(search, GoodListActivity.class);
        assertEquals("搜索结果", ((TextView) result.findViewById(R.id.center_title)).getText().toString());
        RecyclerView grid = result.findViewById(R.id.list);
        TestShop.await(() -> grid.getAdapter().getItemCount() == 2);
        assertTrue(texts(grid).contains("墨衡 格纹单排扣西装"));

        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(Collections.singletonList("格纹"), texts(again.findViewById(R.id.history_list)));
    }

    @Test
    public void goodsListRefreshesAndLoadsMore() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.input_search);
        input.setText("定制");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        GoodListActivity list = next(search, GoodListActivity.class);
        RecyclerView grid = list.findViewById(R.id.list);
        TestShop.await(() -> grid.getAdapter().getItemCount() == 10);
        grid.scrollBy(0, 100000);
        TestShop.await(() -> grid.getAdapter().getItemCount() == 12);
        ((BGARefreshLayout) list.findViewById(R.id.refresh)).beginRefreshing();
        TestShop.await(() -> grid.getAdapter().getItemCount() == 10);
    }

    @Test
    public void goodDetailShowsPriceImagesAndComments() {
        GoodDetailActivity detail = openGood(0);
        View root = detail.getWindow().getDecorView();
        TestShop.await(() -> texts(root).contains("澜庭 单排扣商务西装"));
        assertTrue(texts(root).contains("￥2576.00"));
        assertEquals(3, ((ViewPager) ((ViewGroup) detail.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        RecyclerView images = detail.findViewById(R.id.detail_list);
        assertEquals(2, images.getAdapter().getItemCount());

        ((TabLayout) detail.findViewById(R.id.tablayout)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("评价", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertTrue(texts(root).contains("面料手感很好，版型合身。"));
    }

    /** Home screen with the first page of its feed. */
    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static FragmentMainHomeBinding homeBinding(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return DataBindingUtil.getBinding(fragment.getView());
            }
        }
        throw new AssertionError("no home tab");
    }

    /** Opens the detail of the home feed's good at {@code position}, as a user taps it. */
    private static GoodDetailActivity openGood(int position) {
        MainActivity main = home();
        RecyclerView feed = main.findViewById(R.id.bottom_list);
        TestShop.await(() -> feed.getAdapter().getItemCount() > position);
        clickRow(feed, position);
        return next(main, GoodDetailActivity.class);
    }

    /** The texts of every shown TextView under a view, in layout order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Taps row {@code position} of a list where the user would: its first view that takes clicks. */
    private static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View clickable = clickable(list.findViewHolderForAdapterPosition(position).itemView);
        assertNotNull("row " + position + " takes no click", clickable);
        clickable.performClick();
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the 300 ms click block of a freshly opened screen pass. */
    private static void idle() {
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }
}
