/*
 * Drives the goods screens through real activities against TestShop's server. These cover brands,
 * search, goods lists, the good detail with customisation and live price, the cart, the fabric
 * library, collections, sharing, style articles and rights. Rules behind them are also checked
 * directly: GoodManager.checkGoodInfoIntact and the price shown by the detail binding. Each test
 * replaces the process-wide ProxySelector so that only loopback hosts connect directly, and
 * tearDown puts the old one back. Screens are chained with TestShop.next(screen, Class). Rows are
 * tapped through clickRow, which idles the main looper past the click block before and after each
 * tap, and asynchronous results are polled with TestShop.await.
 */
package com.welrarex.clotheshelper.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.welrarex.clotheshelper.TestShop.click;
import static com.welrarex.clotheshelper.TestShop.next;
import static com.welrarex.clotheshelper.TestShop.toast;
import static com.welrarex.clotheshelper.TestShop.texts;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.TestShop;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.bean.good.EmbroiderColorShowBean;
import com.welrarex.clotheshelper.bean.good.EmbroiderFontShowBean;
import com.welrarex.clotheshelper.bean.good.EmbroiderLocationShowBean;
import com.welrarex.clotheshelper.bean.good.FabricItemShowBean;
import com.welrarex.clotheshelper.bean.good.GoodDetailShowBean;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.control.good.GoodManager;
import com.welrarex.clotheshelper.control.good.GoodMessage;
import com.welrarex.clotheshelper.databinding.ActivityGoodDetailBinding;
import com.welrarex.clotheshelper.databinding.FragmentMainHomeBinding;
import com.welrarex.clotheshelper.view.activity.MainActivity;
import com.welrarex.clotheshelper.view.activity.good.BrandActivity;
import com.welrarex.clotheshelper.view.activity.good.CollectActivity;
import com.welrarex.clotheshelper.view.activity.good.FabricItemListActivity;
import com.welrarex.clotheshelper.view.activity.good.FabricLinkActivity;
import com.welrarex.clotheshelper.view.activity.good.FabricSearchActivity;
import com.welrarex.clotheshelper.view.activity.good.GoodDetailActivity;
import com.welrarex.clotheshelper.view.activity.good.GoodListActivity;
import com.welrarex.clotheshelper.view.activity.sundry.ModelActivity;
import com.welrarex.clotheshelper.view.activity.sundry.SearchActivity;
import com.welrarex.clotheshelper.view.activity.sundry.WebActivity;
import com.welrarex.clotheshelper.view.fragment.main.HomeFragment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The goods jobs driven through the real screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    /**
     * The selector in place before the test, restored in tearDown because the replacement affects
     * the whole JVM.
     */
    private ProxySelector proxies;

    @Before
    public void setUp() {
        // Called only for its effect. Later tests call TestShop.server() again when they need its
        // base URL.
        TestShop.server();
        // The local article data (DebugUtil) names pictures on an outside host: nothing here may leave the machine.
        proxies = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList("127.0.0.1".equals(uri.getHost()) ? Proxy.NO_PROXY
                        : new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    @After
    public void tearDown() {
        ProxySelector.setDefault(proxies);
    }

    @Test
    public void browseByBrand() {
        MainActivity main = home();
        main.findViewById(R.id.entry_brand).performClick();
        BrandActivity brands = next(main, BrandActivity.class);
        RecyclerView list = brands.findViewById(R.id.list);
        TestShop.await(() -> list.getAdapter().getItemCount() == 3);
        // Row 1 is the brand 墨衡, which then titles the goods list.
        clickRow(list, 1);
        GoodListActivity goods = next(brands, GoodListActivity.class);
        assertEquals("墨衡", ((TextView) goods.findViewById(R.id.center_title)).getText().toString());
        RecyclerView grid = goods.findViewById(R.id.list);
        TestShop.await(() -> grid.getAdapter().getItemCount() == 5);
        assertTrue(texts(grid).contains("[墨衡 格纹单排扣西装]"));
    }

    @Test
    public void searchByHotWordAndKeepLocalHistory() {
        MainActivity main = home();
        homeBinding(main).searchIcon.performClick();
        SearchActivity search = next(main, SearchActivity.class);
        RecyclerView hot = search.findViewById(R.id.hot_list);
        TestShop.await(() -> hot.getAdapter().getItemCount() == 5);
        EditText input = search.findViewById(R.id.input_search);
        // A whitespace-only search must start no activity.
        input.setText("  ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(search).getNextStartedActivity());

        // The hot word at row 3 is searched. The history check below shows it is 格纹.
        clickRow(hot, 3);
        GoodListActivity result = next(search, GoodListActivity.class);
        assertEquals("搜索结果", ((TextView) result.findViewById(R.id.center_title)).getText().toString());
        RecyclerView grid = result.findViewById(R.id.list);
        TestShop.await(() -> grid.getAdapter().getItemCount() == 2);
        assertTrue(texts(grid).contains("[墨衡 格纹单排扣西装]"));

        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A new search screen reads back the stored history, which holds only the hot word. The
        // blank search left nothing.
        assertEquals("[格纹]", texts(again.findViewById(R.id.history_list)));
    }

    @Test
    public void goodsListRefreshesAndLoadsMore() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.input_search);
        input.setText("定制");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        GoodListActivity list = next(search, GoodListActivity.class);
        RecyclerView grid = list.findViewById(R.id.list);
        // The first page holds 10 goods. Scrolling to the end loads 2 more for 12, and refreshing
        // drops back to the first page's 10.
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
        TestShop.await(() -> texts(root).contains("[澜庭 单排扣商务西装]"));
        assertTrue(texts(root).contains("[￥2576.00]"));
        // The banner's first child is a ViewPager with one page per picture, 3 here.
        assertEquals(3, ((ViewPager) ((ViewGroup) detail.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        RecyclerView images = detail.findViewById(R.id.detail_list);
        assertEquals(2, images.getAdapter().getItemCount());

        ((TabLayout) detail.findViewById(R.id.tablayout)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("评价", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertTrue(texts(root).contains("[面料手感很好，版型合身。]"));
    }

    @Test
    public void customiseGoodWithLivePrice() {
        GoodDetailActivity detail = openGood(0);
        View root = detail.getWindow().getDecorView();
        RecyclerView crafts = detail.findViewById(R.id.technology_group_list);
        // Both the four craft groups and the base price of ￥2576.00 must be in place before any
        // choice.
        TestShop.await(() -> crafts.getAdapter().getItemCount() == 4 && texts(root).contains("[￥2576.00]"));
        tab(detail, 2);
        // Item 1 of craft group 0 raises the price by 200, from 2576.00 to 2776.00.
        clickRow(inRow(crafts, 0, R.id.technology_item_list), 1);
        assertTrue(texts(root).contains("[￥2776.00]"));
        ((EditText) TestShop.find(root, EditText.class::isInstance)).setText("LYM");
        click(root, "加入购物车");
        // Text without a font is refused before anything opens.
        assertEquals("请选择刺绣字体", toast());
        assertNull(shadowOf(detail).getNextStartedActivity());
        clickRow(detail.findViewById(R.id.embroider_font_list), 2);
        clickRow(detail.findViewById(R.id.embroider_color_list), 0);
        clickRow(detail.findViewById(R.id.embroider_location_list), 0);
        // With font, colour and position chosen, embroidery adds 70, from 2776.00 to 2846.00.
        assertTrue(texts(root).contains("[￥2846.00]"));

        tab(detail, 1);
        RecyclerView sets = detail.findViewById(R.id.set_list);
        TestShop.await(() -> sets.getAdapter().getItemCount() == 2);
        clickRow(sets, 0);
        FabricItemListActivity fabrics = next(detail, FabricItemListActivity.class);
        RecyclerView list = fabrics.findViewById(R.id.list);
        TestShop.await(() -> list.getAdapter().getItemCount() == 3);
        // Picking fabric 2 of set 0 closes the list and sets the price to 3102.00.
        clickRow(list, 2);
        TestShop.await(fabrics::isFinishing);
        assertTrue(texts(root).contains("[￥3102.00]"));

        // Lets the click block pass before the next tap on the detail.
        idle();
        clickRow(sets, 1);
        fabrics = next(detail, FabricItemListActivity.class);
        fabrics.findViewById(R.id.search).performClick();
        FabricSearchActivity search = next(fabrics, FabricSearchActivity.class);
        EditText input = search.findViewById(R.id.input_search);
        input.setText("JY2001");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View found = search.findViewById(R.id.fabric);
        TestShop.await(() -> texts(found).contains("[JY2001]"));
        found.performClick();
        // A fabric found by search closes both the search and the fabric list beneath it. The
        // price becomes 2750.00.
        TestShop.await(() -> search.isFinishing());
        assertTrue(fabrics.isFinishing());
        assertTrue(texts(root).contains("[￥2750.00]"));
    }

    @Test
    public void addCustomisedGoodToCart() {
        TestShop.signIn("13900010071", "abc12345");
        MainActivity main = home();
        GoodDetailActivity detail = openGood(main, 0);
        View root = detail.getWindow().getDecorView();
        RecyclerView crafts = detail.findViewById(R.id.technology_group_list);
        TestShop.await(() -> crafts.getAdapter().getItemCount() == 4);
        tab(detail, 2);
        clickRow(inRow(crafts, 0, R.id.technology_item_list), 1);
        click(root, "加入购物车");
        // The size dialog is found by its fragment tag "size".
        View sizes = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("size")).getView();
        RecyclerView groups = sizes.findViewById(R.id.size_group_list);
        click(sizes, "确定");
        // The upper size is demanded before the lower one.
        assertEquals("请选择上装尺码", toast());
        clickRow(inRow(groups, 0, R.id.size_list), 1);
        click(sizes, "确定");
        assertEquals("请选择下装尺码", toast());
        clickRow(inRow(groups, 1, R.id.size_list), 2);
        // ＋ raises the quantity from 1 to 2.
        click(sizes, "＋");
        click(sizes, "确定");
        TestShop.await(() -> "添加购物车成功".equals(toast()));

        main.findViewById(R.id.rb_cart).performClick();
        // Lets the cart tab's fragment attach before its list is read.
        idle();
        RecyclerView cart = main.findViewById(R.id.list);
        TestShop.await(() -> cart.getAdapter() != null && cart.getAdapter().getItemCount() == 1);
        // The row shows the unit price ￥2776.00, base plus craft, while the quantity is shown
        // separately as 2.
        for (String text : Arrays.asList("澜庭 单排扣商务西装", "上装：48", "下装：31", "数量：2", "￥2776.00")) {
            assertTrue(text, texts(cart).contains("[" + text + "]"));
        }
    }

    @Test
    public void browseFabricLibrary() {
        MainActivity main = home();
        homeBinding(main).entryFabric.performClick();
        FabricLinkActivity link = next(main, FabricLinkActivity.class);
        RecyclerView brands = link.findViewById(R.id.brand_list);
        RecyclerView sets = link.findViewById(R.id.set_list);
        // Three brands, with set 经典精纺 shown for the brand selected first.
        TestShop.await(() -> brands.getAdapter().getItemCount() == 3 && texts(sets).contains("[经典精纺]"));
        clickRow(brands, 1);
        TestShop.await(() -> texts(sets).contains("[伦敦格纹]"));
        clickRow(sets, 0);
        FabricItemListActivity fabrics = next(link, FabricItemListActivity.class);
        RecyclerView list = fabrics.findViewById(R.id.list);
        TestShop.await(() -> list.getAdapter().getItemCount() == 2);
        fabrics.findViewById(R.id.filter_style).performClick();
        idle();
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        clickRow(filter.findViewById(R.id.style_list), 1);
        // Style 1 of the filter popup leaves one fabric, BA3002.
        TestShop.await(() -> list.getAdapter().getItemCount() == 1 && texts(list).contains("[BA3002]"));
        clickRow(list, 0);
        // Fabrics browsed from the library do not close on a tap, unlike when one is picked for a
        // good.
        assertFalse(fabrics.isFinishing());

        link.findViewById(R.id.right_part).performClick();
        FabricSearchActivity search = next(link, FabricSearchActivity.class);
        EditText input = search.findViewById(R.id.input_search);
        input.setText("BA4001");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View found = search.findViewById(R.id.fabric);
        TestShop.await(() -> texts(found).contains("[BA4001]"));
        found.performClick();
        // Likewise, a search started from the library stays open on a tap.
        assertFalse(search.isFinishing());
    }

    @Test
    public void collectAndUncollectGood() {
        TestShop.signIn("13900010091", "abc12345");
        GoodDetailActivity detail = openGood(0);
        View collect = detail.findViewById(R.id.collect);
        TestShop.await(() -> texts(detail.getWindow().getDecorView()).contains("[澜庭 单排扣商务西装]"));
        assertEquals("[收藏]", texts(collect));
        collect.performClick();
        TestShop.await(() -> texts(collect).contains("[已收藏]"));

        // The same intent is reopened, so 已收藏 can only come from the server's state.
        GoodDetailActivity again = Robolectric.buildActivity(GoodDetailActivity.class, detail.getIntent()).setup().get();
        View collectAgain = again.findViewById(R.id.collect);
        TestShop.await(() -> texts(collectAgain).contains("[已收藏]"));
        // Lets the new screen's click block pass so the tap is taken.
        idle();
        collectAgain.performClick();
        TestShop.await(() -> texts(collectAgain).contains("[收藏]"));
    }

    @Test
    public void collectionRemovesAndRefills() {
        TestShop.signIn("13900010101", "abc12345");
        Collected collected = new Collected();
        EventBus.getDefault().register(collected);
        for (int id = 1; id <= 11; id++) {
            new GoodManager().addCollect(String.valueOf(id));
            // Each collect waits for exactly one more successful answer before the next one is
            // sent, so count and asked move in step over the 11 goods.
            TestShop.await(() -> collected.count == collected.asked + 1);
            collected.asked++;
        }
        MainActivity main = home();
        main.findViewById(R.id.rb_mine).performClick();
        idle();
        main.findViewById(R.id.item_service_care).performClick();
        CollectActivity collection = next(main, CollectActivity.class);
        RecyclerView list = collection.findViewById(R.id.list);
        // The collection list's first page shows 10 of the 11.
        TestShop.await(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(texts(inRow(list, 0, R.id.good)).startsWith("[青岚 羊绒长款大衣]"));

        // right_part switches the list to editing, which shows the close button on each row.
        collection.findViewById(R.id.right_part).performClick();
        idle();
        inRow(list, 0, R.id.close).performClick();
        TestShop.await(() -> !texts(inRow(list, 0, R.id.good)).contains("[青岚 羊绒长款大衣]"));
        // Removing one still leaves 10 rows, so the 11th good is pulled in to fill the page.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        idle();
        assertTrue(texts(inRow(list, 9, R.id.good)).startsWith("[澜庭 单排扣商务西装]"));
    }

    @Test
    public void shareGoodShowsToast() {
        GoodDetailActivity detail = openGood(0);
        TestShop.await(() -> texts(detail.getWindow().getDecorView()).contains("[澜庭 单排扣商务西装]"));
        detail.findViewById(R.id.share).performClick();
        idle();
        DialogFragment share = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("share");
        // The WeChat button toasts 分享 and dismisses the dialog, after which the "share" tag finds
        // nothing.
        share.getView().findViewById(R.id.share_wechat).performClick();
        idle();
        assertEquals("分享", toast());
        assertNull(detail.getSupportFragmentManager().findFragmentByTag("share"));
    }

    @Test
    public void styleArticlesFromLocalData() {
        MainActivity main = home();
        homeBinding(main).entryModel.performClick();
        ModelActivity model = next(main, ModelActivity.class);
        RecyclerView types = model.findViewById(R.id.type_list);
        RecyclerView articles = model.findViewById(R.id.article_list);
        // The local article data gives 10 articles and 5 types. Scrolling to the end loads a
        // second 10.
        TestShop.await(() -> articles.getAdapter().getItemCount() == 10);
        assertEquals(5, types.getAdapter().getItemCount());
        assertTrue(texts(types).contains("[华服百科]"));
        articles.scrollBy(0, 100000);
        TestShop.await(() -> articles.getAdapter().getItemCount() == 20);
        clickRow(articles, 0);
        // Tapping an article starts no activity.
        assertNull(shadowOf(model).getNextStartedActivity());

    }

    @Test
    public void fabricBrandIntroOpensWebPage() {
        MainActivity main = home();
        homeBinding(main).entryFabric.performClick();
        FabricLinkActivity link = next(main, FabricLinkActivity.class);
        TestShop.await(() -> texts(link.findViewById(R.id.set_list)).contains("[经典精纺]"));
        link.findViewById(R.id.brand_title).performClick();
        WebActivity web = next(link, WebActivity.class);
        assertEquals("品牌介绍", ((TextView) web.findViewById(R.id.center_title)).getText().toString());
        // The brand intro page URL is built from the server's base address.
        assertEquals(TestShop.server().baseUrl() + "/page/fabric_brand_1",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void goodRightsDialog() {
        GoodDetailActivity detail = openGood(0);
        TestShop.await(() -> texts(detail.getWindow().getDecorView()).contains("[澜庭 单排扣商务西装]"));
        detail.findViewById(R.id.rights).performClick();
        idle();
        View rights = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("right")).getView();
        // The rights dialog, tagged "right", lists 6 rights.
        assertEquals(6, ((RecyclerView) rights.findViewById(R.id.right_list)).getAdapter().getItemCount());
        assertTrue(texts(rights).contains("[免费上门量体]"));
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void embroideryTextNeedsFontColourAndPosition() {
        GoodDetailShowBean good = new GoodDetailShowBean("1");
        good.setEmbroiderFonts(Collections.singletonList(new EmbroiderFontShowBean()));
        good.setEmbroiderColors(Collections.singletonList(new EmbroiderColorShowBean()));
        good.setEmbroiderLocations(Collections.singletonList(new EmbroiderLocationShowBean()));
        // Without embroidery text, no embroidery choice is required.
        assertNull(GoodManager.checkGoodInfoIntact(good));
        good.setEmbroiderContent("LYM");
        // Once text is present, the checks run in the order font, colour, position, reporting the
        // first missing one.
        assertEquals("请选择刺绣字体", GoodManager.checkGoodInfoIntact(good));
        good.setChooseFont(good.getEmbroiderFonts().get(0));
        assertEquals("请选择刺绣颜色", GoodManager.checkGoodInfoIntact(good));
        good.setChooseColor(good.getEmbroiderColors().get(0));
        assertEquals("请选择刺绣位置", GoodManager.checkGoodInfoIntact(good));
        good.setEmbroiderLocations(Collections.emptyList());
        // With no positions offered, position is not required.
        assertNull(GoodManager.checkGoodInfoIntact(good));
    }

    @Test
    public void bodyDataStandsInForSizesAndQuantityStaysAtLeastOne() {
        TestShop.signIn("13900010201", "abc12345");
        TestShop.server().measure("13900010201");
        // Logging in again after measure() fetches user info, so hasMeasurementData turns true.
        new AccountsManager().login("13900010201", "abc12345");
        TestShop.await(() -> AccountBean.getIntance().isHasMeasurementData());
        GoodDetailActivity detail = openGood(0);
        View root = detail.getWindow().getDecorView();
        TestShop.await(() -> texts(root).contains("[澜庭 单排扣商务西装]"));
        click(root, "加入购物车");
        View sizes = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("size")).getView();
        clickRow(inRow(sizes.findViewById(R.id.size_group_list), 0, R.id.size_list), 1);
        click(sizes, "确定");
        assertEquals("请选择下装尺码", toast());
        // Only the upper size was chosen. The measurement data stands in for the missing lower
        // size.
        click(sizes, "使用我的量体数据");
        click(sizes, "－");
        // － at quantity 1 leaves it at 1.
        assertTrue(texts(sizes).contains("[1]"));
        click(sizes, "确定");
        TestShop.await(() -> "添加购物车成功".equals(toast()));
    }

    @Test
    public void totalPriceIsBaseCraftEmbroideryAndFabricTimesDosage() {
        GoodDetailShowBean good = new GoodDetailShowBean("1");
        good.setBasePrice(100000);
        good.setTechnologyPrice(2000);
        good.setEmbroiderPrice(700);
        FabricItemShowBean fabric = new FabricItemShowBean();
        fabric.setPrice(12345);
        good.setChooseFabric(fabric);
        good.setFabricDosage(155);
        ActivityGoodDetailBinding binding = ActivityGoodDetailBinding.inflate(LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)));
        binding.setGood(good);
        binding.executePendingBindings();
        // The expected text fits prices and dosage in hundredths: 1000.00 + 20.00 + 7.00 + 123.45
        // × 1.55 (191.3475) = 1218.3475, shown as ￥1218.34.
        assertTrue(texts(binding.getRoot()).contains("[￥1218.34]"));
        good.setEmbroiderPrice(0);
        // executePendingBindings applies the changed embroidery price at once. Without the 7.00
        // the total shows ￥1211.34.
        binding.executePendingBindings();
        assertTrue(texts(binding.getRoot()).contains("[￥1211.34]"));
    }

    /** Counts the answers to the collect calls a test makes through the app's own manager. */
    public static final class Collected {
        /**
         * volatile so that await's polling on the test thread sees the increments made during
         * event delivery.
         */
        volatile int count;
        /**
         * Changed only by the test thread, after each answer has been counted.
         */
        int asked;

        @Subscribe
        public void onEvent(GoodMessage message) {
            // Only collect answers are counted. An unsuccessful answer fails the test with the
            // server's error message.
            if (message.getEventType() == 105) {
                assertTrue(message.getErrorMsg(), message.isSuccessful());
                count++;
            }
        }
    }

    /** Home screen with the first page of its feed. */
    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the feed's first page and the click block settle before the test taps.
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
        return openGood(home(), position);
    }

    private static GoodDetailActivity openGood(MainActivity main, int position) {
        RecyclerView feed = main.findViewById(R.id.bottom_list);
        // Waits until the feed holds a row at that position.
        TestShop.await(() -> feed.getAdapter().getItemCount() > position);
        clickRow(feed, position);
        return next(main, GoodDetailActivity.class);
    }

    private static void tab(GoodDetailActivity detail, int index) {
        ((TabLayout) detail.findViewById(R.id.tablayout)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view {@code id} inside row {@code position} of a list. */
    private static <T extends View> T inRow(RecyclerView list, int position, int id) {
        // Throws if the row is not laid out, so callers scroll or idle first.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Taps row {@code position} of a list where the user would: its first view that takes clicks. */
    private static void clickRow(RecyclerView list, int position) {
        idle();
        list.scrollToPosition(position);
        // Scrolling only requests layout, so the looper is idled to create the row's holder.
        shadowOf(Looper.getMainLooper()).idle();
        View clickable = clickable(list.findViewHolderForAdapterPosition(position).itemView);
        assertNotNull("row " + position + " takes no click", clickable);
        clickable.performClick();
        idle();
    }

    private static View clickable(View view) {
        // Depth-first in child order, so a parent with a listener wins over its children, and the
        // first listening child wins over later ones.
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
        // 400 ms is more than the 300 ms block, so a tap made right after this is taken.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    }
}
