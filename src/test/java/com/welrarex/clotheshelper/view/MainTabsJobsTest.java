/*
 * Robolectric tests drive MainActivity's four bottom tabs against the test shop server: tapping
 * views, waiting for lists to fill, then checking either view state or the Intent of the screen
 * that a tap started. setUp builds a fresh MainActivity for each test and stores it with the
 * server in the two fields, and every helper except item, currentPage and drawableOf reads main.
 * view() finds a view inside whichever added fragment is an instance of the given tab class.
 * next() takes started intents from main in the order they were started, so each tap that opens a
 * screen is matched by one next() call before the following tap.
 */
package com.welrarex.clotheshelper.view;

import static com.welrarex.clotheshelper.TestShop.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.TestShop;
import com.welrarex.clotheshelper.control.notice.NoticeManager;
import com.welrarex.clotheshelper.view.activity.MainActivity;
import com.welrarex.clotheshelper.view.activity.account.LoginActivity;
import com.welrarex.clotheshelper.view.activity.good.CollectActivity;
import com.welrarex.clotheshelper.view.activity.good.GoodDetailActivity;
import com.welrarex.clotheshelper.view.activity.good.GoodListActivity;
import com.welrarex.clotheshelper.view.activity.sundry.WebActivity;
import com.welrarex.clotheshelper.view.fragment.main.CartFragment;
import com.welrarex.clotheshelper.view.fragment.main.CategoryFragment;
import com.welrarex.clotheshelper.view.fragment.main.HomeFragment;
import com.welrarex.clotheshelper.view.fragment.main.MineFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Jobs of the start screen: the home feed, category browsing, the cart tab, the mine tab and MainActivity's own rules. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsJobsTest {

    private ShopServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = TestShop.server();
        // setup() runs the activity through create, start, resume and visible, so the home tab's
        // fragment exists and is laid out when a test begins.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void homeShowsBannerGalleryAndGoodsThatLoadMoreAndOpen() {
        RecyclerView goods = view(HomeFragment.class, R.id.bottom_list);
        // The banner id names a wrapper layout; the ViewPager is its first child.
        ViewPager banner = (ViewPager) ((ViewGroup) view(HomeFragment.class, R.id.banner)).getChildAt(0);
        ViewPager gallery = view(HomeFragment.class, R.id.gallery);
        // The first page of the feed holds 10 goods, and the banner has 3 pages.
        TestShop.await(() -> goods.getAdapter().getItemCount() == 10 && banner.getAdapter().getCount() == 3
                && gallery.isShown());
        assertEquals(400, gallery.getAdapter().getCount());

        View scroll = view(HomeFragment.class, R.id.scroll);
        // Scrolling past the end and then back by one pixel reports a further scroll change at the
        // bottom; the test then expects the feed to grow from 10 to 12 goods.
        scroll.scrollTo(0, 100000);
        scroll.scrollBy(0, -1);
        TestShop.await(() -> {
            // Each check advances the main looper by 60 ms of virtual time, so delayed work can
            // run before the count is read again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            return goods.getAdapter().getItemCount() == 12;
        });

        // A banner page opens WebActivity whose url extra is the server's base URL plus the ad
        // path.
        click(currentPage(banner));
        assertEquals(server.baseUrl() + "/page/ad_1", next(WebActivity.class).getStringExtra("url"));
        click(currentPage(gallery));
        // A gallery page opens the goods list with its title and type passed as string extras.
        Intent list = next(GoodListActivity.class);
        assertEquals("衬衫", list.getStringExtra("title"));
        assertEquals("2", list.getStringExtra("type"));
        click(goods.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("1", next(GoodDetailActivity.class).getStringExtra("data"));
    }

    @Test
    public void categoryFiltersTypesByStylesAndListsBrands() {
        click(main.findViewById(R.id.rb_category));
        RecyclerView brands = view(CategoryFragment.class, R.id.brand_list);
        RecyclerView types = view(CategoryFragment.class, R.id.type_list);
        // The category tab first shows 3 brands and 5 types.
        TestShop.await(() -> brands.getAdapter().getItemCount() == 3 && types.getAdapter().getItemCount() == 5);
        click(((ViewGroup) item(brands, 0)).getChildAt(0)); // the picture inside the row takes the tap
        Intent brand = next(GoodListActivity.class);
        assertEquals("1", brand.getStringExtra("brand"));
        assertEquals("澜庭", brand.getStringExtra("title"));

        RecyclerView goods = view(CategoryFragment.class, R.id.good_list);
        RecyclerView styles = view(CategoryFragment.class, R.id.style_list);
        // Picking type 1 replaces the brand list with the goods grid, which has 2 columns and 2
        // style filters.
        click(item(types, 1));
        TestShop.await(() -> goods.getAdapter().getItemCount() == 5);
        assertTrue(goods.isShown() && !brands.isShown());
        assertEquals(2, ((GridLayoutManager) goods.getLayoutManager()).getSpanCount());
        assertEquals(2, styles.getAdapter().getItemCount());
        // Style 1 narrows the grid from 5 goods to 2, and style 0 restores all 5.
        click(((ViewGroup) item(styles, 1)).getChildAt(0));
        TestShop.await(() -> goods.getAdapter().getItemCount() == 2);
        click(((ViewGroup) item(styles, 0)).getChildAt(0));
        TestShop.await(() -> goods.getAdapter().getItemCount() == 5);
        click(item(goods, 0));
        assertTrue(next(GoodDetailActivity.class).hasExtra("data"));
    }

    @Test
    public void cartNeedsLoginThenListsSelectsAndDeletesLines() {
        // Without a session, the cart tab opens login and the checked tab falls back to home.
        click(main.findViewById(R.id.rb_cart));
        next(LoginActivity.class);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());

        TestShop.signIn("13900080201", "abc123");
        // Two lines are put in the cart through TestShop before the tab is opened again, so the
        // list should show 2 rows.
        TestShop.addToCart("1", "2", "12");
        TestShop.addToCart("2", "3", "13");
        click(main.findViewById(R.id.rb_cart));
        RecyclerView lines = view(CartFragment.class, R.id.list);
        TestShop.await(() -> lines.getAdapter().getItemCount() == 2);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_cart)).isChecked());

        // The tap goes to the parent of the choose-all image; afterwards the image shows
        // ic_choose.
        click((View) view(CartFragment.class, R.id.choose_all_img).getParent());
        assertEquals(R.drawable.ic_choose, drawableOf(view(CartFragment.class, R.id.choose_all_img)));
        // right_part switches the cart into edit mode: its label becomes 完成 and the bottom button
        // becomes 删除.
        click(view(CartFragment.class, R.id.right_part));
        assertEquals("完成", ((TextView) view(CartFragment.class, R.id.right_text)).getText().toString());
        assertEquals("删除", ((TextView) view(CartFragment.class, R.id.dispose)).getText().toString());
        // Tapping row 0's content unchecks it, so only row 1 stays selected and the delete removes
        // just that line, 2 → 1.
        click(item(lines, 0).findViewById(R.id.ll_content));
        assertEquals(R.drawable.ic_choose_not, drawableOf(item(lines, 0).findViewById(R.id.img_choose)));
        click(view(CartFragment.class, R.id.dispose));
        TestShop.await(() -> lines.getAdapter().getItemCount() == 1);
        // A line added behind the screen appears only after leaving the cart tab and coming back,
        // which brings the count back to 2.
        TestShop.addToCart("1", "1", "11");
        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(R.id.rb_cart));
        TestShop.await(() -> lines.getAdapter().getItemCount() == 2);
    }

    @Test
    public void mineShowsLoginEntryThenTheUserAndEntries() {
        click(main.findViewById(R.id.rb_mine));
        TextView login = view(MineFragment.class, R.id.login_button);
        assertTrue(login.isShown());
        click(login);
        next(LoginActivity.class);

        TestShop.signIn("13900080301", "abc123");
        // The user name only appears after sign-in; the whole decor view is searched because the
        // text's view id is not used here.
        TestShop.await(() -> TestShop.visibleTexts(main.getWindow().getDecorView()).contains("用户0301"));
        assertFalse(login.isShown());
        click(view(MineFragment.class, R.id.item_service_care));
        next(CollectActivity.class);
    }

    @Test
    public void mainBadgesTabsAndExitsOnSecondBackWithinOneAndAHalfSeconds() throws InterruptedException {
        // Tab 4 gets 120, which shows as 99+; tab 0 gets -1, which shows as two spaces. Each child
        // of the badge group holds its text as child 1.
        new NoticeManager().setBadgeCount(4, 120);
        new NoticeManager().setBadgeCount(1, -1);
        ViewGroup anchors = main.findViewById(R.id.badge);
        assertEquals("99+", ((TextView) ((ViewGroup) anchors.getChildAt(4)).getChildAt(1)).getText().toString());
        assertEquals("  ", ((TextView) ((ViewGroup) anchors.getChildAt(0)).getChildAt(1)).getText().toString());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再次点击退出程序", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText());
        Thread.sleep(1600); // the window is measured with System.currentTimeMillis, which the looper's clock does not move
        // Sleeping 1.6 s puts this second press outside the 1.5 s window, so it counts as a first
        // press again and the activity keeps running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        // A press inside the window finishes the activity and kills the process.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void recreatedMainShowsOneFragmentPerTab() {
        // This test uses its own controller because recreate() replaces the activity, and main
        // would still point at the old instance.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get().findViewById(R.id.rb_category));
        controller.recreate();
        // Idling lets the recreated activity's fragment transactions run before the fragments are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        int homes = 0;
        Fragment shown = null;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            homes += f instanceof HomeFragment ? 1 : 0;
            // assertNull fails if a second fragment in main_fram is visible. homes counts
            // HomeFragment instances, so a duplicate left over from restoring state would give 2.
            if (f.getId() == R.id.main_fram && !f.isHidden()) {
                assertNull(shown);
                shown = f;
            }
        }
        assertEquals(1, homes);
        assertTrue(shown instanceof CategoryFragment);
    }

    // ---------------------------------------------------------------- helpers

    /** A view of the given tab's fragment (each tab has its own toolbar, list, ...). */
    @SuppressWarnings("unchecked")
    private <T extends View> T view(Class<? extends Fragment> tab, int id) {
        // The first added fragment of the tab class wins. It only searches main, so it cannot see
        // activities built elsewhere, and it fails with the class name if that tab was never
        // added.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return (T) f.getView().findViewById(id);
            }
        }
        throw new AssertionError(tab.getSimpleName() + " is not shown");
    }

    private static View item(RecyclerView list, int position) {
        // The row must already be laid out; findViewHolderForAdapterPosition gives null for a
        // position with no bound holder.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page whose left edge matches the pager's scroll offset is the one in view; while
            // the pager sits between pages no child matches and the helper throws.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no current page");
    }

    private static int drawableOf(View image) {
        // Returns the resource id the shadowed drawable was created from, so it can be compared
        // with R.drawable constants.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private Intent next(Class<?> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call
        // returns the next screen started.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
