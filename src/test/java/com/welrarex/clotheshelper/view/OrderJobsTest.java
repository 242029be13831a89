package com.welrarex.clotheshelper.view;

import static com.welrarex.clotheshelper.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.TestShop;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.bean.good.GoodDetailShowBean;
import com.welrarex.clotheshelper.bean.good.SizeGroupShowBean;
import com.welrarex.clotheshelper.bean.good.SizeShowBean;
import com.welrarex.clotheshelper.bean.order.AddressShowBean;
import com.welrarex.clotheshelper.bean.order.OrderShowBean;
import com.welrarex.clotheshelper.bean.sundry.AreaBean;
import com.welrarex.clotheshelper.bean.sundry.LocationBean;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.control.account.AccountsMessage;
import com.welrarex.clotheshelper.control.cart.CartManager;
import com.welrarex.clotheshelper.control.order.OrderManager;
import com.welrarex.clotheshelper.control.order.OrderMessage;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.view.activity.MainActivity;
import com.welrarex.clotheshelper.view.activity.good.CardGoodActivity;
import com.welrarex.clotheshelper.view.activity.good.ChangeTechnologyActivity;
import com.welrarex.clotheshelper.view.activity.good.CustomizationInfoActivity;
import com.welrarex.clotheshelper.view.activity.good.GoodDetailActivity;
import com.welrarex.clotheshelper.view.fragment.main.CartFragment;
import com.welrarex.clotheshelper.view.fragment.order.MainOrderFragment;
import com.welrarex.clotheshelper.view.fragment.order.OrderListFragment;

import com.luck.picture.lib.PictureSelector;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Jobs C3–C16 (cart line changes, checkout, invoice, pay, orders) through the real screens, against the in-process server. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    private static final String PAY_PASSWORD = "123456";
    private ShopServer server;
    private final Replies replies = new Replies();

    @Before
    public void setUp() {
        server = TestShop.server();
        EventBus.getDefault().register(replies);
    }

    @Test
    public void changeCartLineFabric() {
        signIn("13900011001");
        Activity info = customization(cartTab());
        assertTrue(shows(info, "JY1001"));
        ready();
        ((CustomizationInfoActivity) info).chooseFabric(null);
        Activity link = follow(info);
        await(() -> row(link, R.id.set_list, 0) != null);
        clickRow(link, R.id.set_list, 0);
        Activity fabrics = follow(link);
        await(() -> row(fabrics, R.id.list, 1) != null);
        clickRow(fabrics, R.id.list, 1);
        await(() -> shows(info, "JY1002") && fabrics.isFinishing() && link.isFinishing());
    }

    @Test
    public void changeCartLineCraftsAndEmbroidery() {
        signIn("13900011002");
        Activity info = customization(cartTab());
        assertTrue(shows(info, "￥2576.00"));
        ready();
        ((CustomizationInfoActivity) info).chooseTechnology(null);
        Activity change = follow(info);
        await(() -> shows(change, "戗驳头"));
        tap(change, "戗驳头");
        ((TextView) find(change.getWindow().getDecorView(), "请输入刺绣内容", false)).setText("LYM");
        tap(change, "确认修改");
        assertEquals("请选择刺绣字体", toast());
        for (int list : new int[]{R.id.embroider_font_list, R.id.embroider_color_list, R.id.embroider_location_list})
            clickRow(change, list, 0);
        tap(change, "确认修改");
        await(change::isFinishing);
        await(() -> shows(info, "戗驳头") && shows(info, "LYM") && shows(info, "内袋上方") && shows(info, "￥2826.00"));
    }

    @Test
    public void placeOrderFromCartBuyNowAndGiftCard() {
        signIn("13900011003");
        server.creditRecharge("13900011003", 100000);
        Activity confirm = confirmScreen();
        tap(confirm, "立即支付");
        assertEquals("请选择收货地址", toast());
        address("13900011003");
        tap(confirm, "请选择收货地址");
        Activity pick = follow(confirm);
        await(() -> row(pick, R.id.list, 0) != null);
        clickRow(pick, R.id.list, 0);
        await(() -> shows(confirm, "上海市徐汇区漕溪北路1号") && shows(confirm, "1张可用"));
        tap(confirm, "优惠券");
        clickRow(follow(confirm), R.id.list, 0);
        await(() -> shows(confirm, "优惠100.00元"));
        assertTrue(shows(submit(confirm), "订单金额：￥2476.00"));

        GoodDetailActivity good = Robolectric.buildActivity(GoodDetailActivity.class, new Intent().putExtra("data", "6")).setup().get();
        await(() -> shows(good, "澜庭 商务衬衫"));
        ready();
        good.buyNow(null);
        View sizes = dialog(good, "size");
        tap(sizes, "48");
        tap(sizes, "确定");
        Activity buyNow = follow(good);
        await(() -> shows(buyNow, "漕溪北路1号"));
        assertTrue(shows(submit(buyNow), "订单金额：￥540.00"));

        Activity cards = Robolectric.buildActivity(CardGoodActivity.class).setup().get();
        await(() -> row(cards, R.id.list, 0) != null);
        clickRow(cards, R.id.list, 0);
        Activity card = follow(cards);
        tap(card, "＋");
        tap(card, "立即购买");
        Activity cardConfirm = follow(card);
        await(() -> shows(cardConfirm, "漕溪北路1号"));
        assertFalse(shows(cardConfirm, "优惠券"));
        assertTrue(shows(submit(cardConfirm), "订单金额：￥1000.00"));
    }

    @Test
    public void fillInvoiceOnCheckout() {
        signIn("13900011004");
        address("13900011004");
        Activity confirm = confirmScreen();
        tap(confirm, "发票信息");
        Activity invoice = follow(confirm);
        tap(invoice, "单位");
        tap(invoice, "保存");
        assertEquals("请输入单位名称", toast());
        type(invoice, "请输入单位名称", "示例科技有限公司");
        type(invoice, "请输入纳税人识别号", "91310000MA1FL00000");
        tap(invoice, "保存");
        await(invoice::isFinishing);
        await(() -> shows(confirm, "普通发票"));
        assertTrue(shows(submit(confirm), "订单金额：￥2576.00"));
    }

    @Test
    public void payByBalanceAndThroughWechatAndAlipayStandIns() {
        signIn("13900011005");
        server.creditRecharge("13900011005", 500000);
        payPassword();
        address("13900011005");
        Activity pay = submit(confirmScreen());
        await(() -> shows(pay, "余额支付（￥5500.00）"));
        tap(pay, "立即支付");
        View keys = dialog(pay, "payPassword");
        for (char c : PAY_PASSWORD.toCharArray()) tap(keys, String.valueOf(c));
        await(pay::isFinishing);
        assertTrue(shows(follow(pay), "支付成功"));

        Activity wechat = submit(confirmScreen());
        tap(wechat, "微信支付");
        tap(wechat, "立即支付");
        await(wechat::isFinishing);
        assertEquals("支付取消", toast());
        Activity unpaid = follow(wechat);
        assertTrue(shows(unpaid, "支付失败"));
        tap(unpaid, "重新支付");
        Activity alipay = follow(unpaid);
        tap(alipay, "支付宝支付");
        tap(alipay, "立即支付");
        await(alipay::isFinishing);
        assertEquals("支付取消", toast());
        assertTrue(shows(follow(alipay), "订单支付失败，请重新支付"));
    }

    // ---------------------------------------------------------------- helpers

    /** Every OrderMessage and AccountsMessage posted while a test runs. */
    public static class Replies {
        final List<Object> seen = new ArrayList<>();

        @Subscribe
        public void on(OrderMessage m) {
            seen.add(m);
        }

        @Subscribe
        public void on(AccountsMessage m) {
            seen.add(m);
        }
    }

    /** Runs a manager call and waits for its reply of that type. */
    private <T> T reply(Class<T> kind, int type, Runnable call) {
        replies.seen.clear();
        call.run();
        Object[] got = new Object[1];
        await(() -> {
            for (Object m : replies.seen)
                if (kind.isInstance(m) && (m instanceof OrderMessage ? ((OrderMessage) m).getEventType() : ((AccountsMessage) m).getEventType()) == type)
                    got[0] = m;
            return got[0] != null;
        });
        return kind.cast(got[0]);
    }

    /** Signs in and waits for the profile the login fetches after it (it also sets the pay-password flag). */
    private static void signIn(String phone) {
        TestShop.signIn(phone, "abc123");
        await(() -> Validation.StrNotNull(AccountBean.getIntance().getName()));
    }

    private void payPassword() {
        assertTrue(reply(AccountsMessage.class, 116, () -> new AccountsManager().setPayPassword(PAY_PASSWORD)).isSuccessful());
    }

    /** A default delivery address, as the address editor (A9) saves it. */
    private void address(String phone) {
        AddressShowBean a = new AddressShowBean();
        a.setReceiverName("张三");
        a.setContact(phone);
        LocationBean l = new LocationBean();
        l.setProvince(new AreaBean("上海市"));
        l.setCity(new AreaBean("上海市"));
        l.setArea(new AreaBean("徐汇区"));
        a.setLocation(l);
        a.setDetailAddress("漕溪北路1号");
        a.setDefaultChoose(true);
        assertTrue(reply(OrderMessage.class, 102, () -> new OrderManager().addAddress(a)).isSuccessful());
    }

    /** Puts product 1 (sizes 48/30) into the cart, then opens the cart tab and waits for the line. */
    private static Activity cartTab() {
        GoodDetailShowBean good = new GoodDetailShowBean("1");
        good.setSizeGroup(Arrays.asList(sizeGroup("0", "2"), sizeGroup("1", "12")));
        new CartManager().addToCart(good, "test");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_cart).performClick();
        await(() -> cartList(main) != null && cartList(main).getAdapter().getItemCount() == 1 && cartList(main).findViewHolderForAdapterPosition(0) != null);
        return main;
    }

    private static RecyclerView cartList(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof CartFragment && f.getView() != null) return f.getView().findViewById(R.id.list);
        return null;
    }

    private static Activity customization(Activity main) {
        cartList((MainActivity) main).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_content).performClick();
        return follow(main);
    }

    /** Cart tab: the line chosen, "结算". */
    private static Activity confirmScreen() {
        Activity main = cartTab();
        cartList((MainActivity) main).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_choose).performClick();
        tap(main, "结算");
        return follow(main);
    }

    /** "立即支付" on the confirm screen: the order is made and the pay screen opens. */
    private static Activity submit(Activity confirm) {
        tap(confirm, "立即支付");
        await(confirm::isFinishing);
        return follow(confirm);
    }

    private static SizeGroupShowBean sizeGroup(String group, String size) {
        SizeGroupShowBean g = new SizeGroupShowBean(group);
        SizeShowBean s = new SizeShowBean();
        s.setId(size);
        g.setChoose(s);
        return g;
    }

    /** Lets the 300 ms click guard every screen sets on opening (and after each tap) run out. */
    private static void ready() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(310));
    }

    private static Activity follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The window of the dialog fragment shown under tag, once it is up. */
    private static View dialog(Activity a, String tag) {
        FragmentManager fm = ((FragmentActivity) a).getSupportFragmentManager();
        await(() -> {
            ready();
            return fm.findFragmentByTag(tag) != null && ((DialogFragment) fm.findFragmentByTag(tag)).getDialog() != null;
        });
        return ((DialogFragment) fm.findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    private static View row(Activity a, int listId, int position) {
        RecyclerView.ViewHolder h = ((RecyclerView) a.findViewById(listId)).findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /** Taps a list row where it listens for taps (the row or its first child that does). */
    private static void clickRow(Activity a, int listId, int position) {
        ready();
        View v = row(a, listId, position);
        while (!v.hasOnClickListeners()) v = ((ViewGroup) v).getChildAt(0);
        v.performClick();
    }

    private static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** Taps the view showing text, or the nearest parent that listens for taps. */
    private static void tap(View root, String text) {
        ready();
        View v = find(root, text, true);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static void type(Activity a, String hint, String text) {
        ((TextView) find(a.getWindow().getDecorView(), hint, false)).setText(text);
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    private static boolean shows(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text, false) != null;
    }

    /** The first shown text view whose text is (or, not exact, contains) text, or whose hint is text. */
    private static View find(View v, String text, boolean exact) {
        if (v instanceof TextView && v.isShown()) {
            String t = ((TextView) v).getText().toString();
            if (exact ? t.equals(text) : t.contains(text) || text.equals(((TextView) v).getHint())) return v;
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text, exact);
                if (f != null) return f;
            }
        return null;
    }
}
