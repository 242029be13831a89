/*
 * Drives the order flows end to end through real screens: editing a cart line, checking out with
 * address, coupon and invoice, paying, and moving orders through cancel, delete, shipping,
 * receipt, evaluation and after-sale. Each test signs in with its own phone number, so server
 * accounts do not collide. It then sets up state through the screens or directly through
 * OrderManager and AccountsManager calls. The replies to those calls arrive on the EventBus and
 * are recorded by Replies; reply() clears that record, runs one call and waits for the matching
 * event type, so helpers such as paidOrder, received and afterSale can be chained in a fixed
 * order. Screen helpers wait for content to appear and let the click guard lapse before each tap.
 */
package com.welrarex.clotheshelper.view;

import static com.welrarex.clotheshelper.TestShop.await;
import static com.welrarex.clotheshelper.TestShop.click;
import static com.welrarex.clotheshelper.TestShop.next;
import static com.welrarex.clotheshelper.TestShop.root;
import static com.welrarex.clotheshelper.TestShop.texts;
import static com.welrarex.clotheshelper.TestShop.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.TestShop;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.bean.order.AddressShowBean;
import com.welrarex.clotheshelper.bean.order.OrderCommentShowBean;
import com.welrarex.clotheshelper.bean.order.OrderItemShowBean;
import com.welrarex.clotheshelper.bean.order.OrderShowBean;
import com.welrarex.clotheshelper.bean.sundry.DiscountcouponNetBean;
import com.welrarex.clotheshelper.bean.sundry.DiscountcouponShowBean;
import com.welrarex.clotheshelper.bean.sundry.AreaBean;
import com.welrarex.clotheshelper.bean.sundry.LocationBean;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.control.account.AccountsMessage;
import com.welrarex.clotheshelper.control.order.OrderManager;
import com.welrarex.clotheshelper.control.order.OrderMessage;
import com.welrarex.clotheshelper.view.activity.MainActivity;
import com.welrarex.clotheshelper.view.activity.account.MyWalletActivity;
import com.welrarex.clotheshelper.view.activity.account.PayPasswordSet1Activity;
import com.welrarex.clotheshelper.view.activity.good.CardGoodActivity;
import com.welrarex.clotheshelper.view.activity.good.CustomizationInfoActivity;
import com.welrarex.clotheshelper.view.activity.good.GoodDetailActivity;
import com.welrarex.clotheshelper.view.activity.order.OrderPayActivity;
import com.welrarex.clotheshelper.view.fragment.main.CartFragment;
import com.welrarex.clotheshelper.view.fragment.order.MainOrderFragment;
import com.welrarex.clotheshelper.view.fragment.order.OrderListFragment;

import com.google.gson.Gson;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/** The order jobs (cart line changes, checkout, invoice, pay, orders) through the real screens, against the in-process server. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * payPassword() sets this on the server and the pay keypad types it one digit at a time, so
     * balance payment only succeeds while the two use the same value.
     */
    private static final String PAY_PASSWORD = "123456";
    /**
     * A fresh server for each test, taken in setUp; tests use it to recharge balances and to ship
     * orders by code.
     */
    private ShopServer server;
    /**
     * reply() and myOrders() clear its list, so each wait only sees replies from the current step.
     */
    private final Replies replies = new Replies();

    @Before
    public void setUp() {
        server = TestShop.server();
        // Registering before any step means every manager reply from sign-in onward is recorded.
        EventBus.getDefault().register(replies);
    }

    @Test
    public void changeCartLineFabric() {
        signIn("13900011001");
        // The line starts with fabric JY1001; picking the second row of the fabric list must
        // change it to JY1002.
        Activity info = customization(cartTab());
        assertTrue(texts(info).contains("JY1001"));
        // The screen ignores taps for 300 ms after opening, so the guard must lapse before
        // chooseFabric is called directly with a null View.
        ready();
        ((CustomizationInfoActivity) info).chooseFabric(null);
        // The choice passes through two screens: a link screen, whose first set row opens the
        // fabric list.
        Activity link = next(info).get();
        await(() -> row(link, R.id.set_list, 0) != null);
        clickRow(link, R.id.set_list, 0);
        Activity fabrics = next(link).get();
        await(() -> row(fabrics, R.id.list, 1) != null);
        clickRow(fabrics, R.id.list, 1);
        // All three conditions are needed: the new code on the customisation screen shows the
        // choice was carried back, and both intermediate screens must have finished.
        await(() -> texts(info).contains("JY1002") && fabrics.isFinishing() && link.isFinishing());
    }

    @Test
    public void changeCartLineCraftsAndEmbroidery() {
        signIn("13900011002");
        Activity info = customization(cartTab());
        // The starting price; choosing the lapel plus embroidery must raise it by 250.00, to
        // ￥2826.00, which the last line checks.
        assertTrue(texts(info).contains("￥2576.00"));
        ready();
        ((CustomizationInfoActivity) info).chooseTechnology(null);
        Activity change = next(info).get();
        await(() -> texts(change).contains("戗驳头"));
        click(change, "戗驳头");
        type(change, "请输入刺绣内容", "LYM");
        // Confirming with embroidery text but no font is refused with a toast. The font, colour
        // and location lists then each get their first row picked before the second confirm.
        click(change, "确认修改");
        assertEquals("请选择刺绣字体", toast());
        for (int list : new int[]{R.id.embroider_font_list, R.id.embroider_color_list, R.id.embroider_location_list})
            clickRow(change, list, 0);
        click(change, "确认修改");
        await(change::isFinishing);
        await(() -> texts(info).contains("戗驳头") && texts(info).contains("LYM") && texts(info).contains("内袋上方") && texts(info).contains("￥2826.00"));
    }

    @Test
    public void placeOrderFromCartBuyNowAndGiftCard() {
        signIn("13900011003");
        server.creditRecharge("13900011003", 100000);
        Activity confirm = confirmScreen();
        // Paying before any address exists is refused. The address is then added on the server
        // while this screen is open, and chosen through the address list.
        click(confirm, "立即支付");
        assertEquals("请选择收货地址", toast());
        address("13900011003");
        click(confirm, "请选择收货地址");
        Activity pick = next(confirm).get();
        await(() -> texts(pick).contains("漕溪北路1号"));
        clickRow(pick, R.id.list, 0);
        // Choosing the address refreshes the screen, which also reports one usable coupon.
        await(() -> texts(confirm).contains("上海市徐汇区漕溪北路1号") && texts(confirm).contains("1张可用"));
        click(confirm, "优惠券");
        clickRow(next(confirm).get(), R.id.list, 0);
        await(() -> texts(confirm).contains("优惠100.00元"));
        // Worked total: the line's ￥2576.00 less the chosen coupon's 100.00 gives the ￥2476.00 the
        // pay screen must show.
        assertTrue(texts(submit(confirm)).contains("订单金额：￥2476.00"));

        // Buy-now path: product "6", then the size dialog tagged "size". The default address fills
        // in on its confirm screen without being picked.
        GoodDetailActivity good = Robolectric.buildActivity(GoodDetailActivity.class, new Intent().putExtra("data", "6")).setup().get();
        await(() -> texts(good).contains("澜庭 商务衬衫"));
        ready();
        good.buyNow(null);
        View sizes = dialog(good, "size");
        click(sizes, "48");
        click(sizes, "确定");
        Activity buyNow = next(good).get();
        await(() -> texts(buyNow).contains("漕溪北路1号"));
        assertTrue(texts(submit(buyNow)).contains("订单金额：￥540.00"));

        // Gift card path: the first card's quantity is raised once with ＋ before buying. Its
        // confirm screen must offer no coupon row, and the order comes to ￥1000.00.
        Activity cards = Robolectric.buildActivity(CardGoodActivity.class).setup().get();
        await(() -> row(cards, R.id.list, 0) != null);
        clickRow(cards, R.id.list, 0);
        Activity card = next(cards).get();
        click(card, "＋");
        click(card, "立即购买");
        Activity cardConfirm = next(card).get();
        await(() -> texts(cardConfirm).contains("漕溪北路1号"));
        assertFalse(texts(cardConfirm).contains("优惠券"));
        assertTrue(texts(submit(cardConfirm)).contains("订单金额：￥1000.00"));
    }

    @Test
    public void fillInvoiceOnCheckout() {
        signIn("13900011004");
        address("13900011004");
        Activity confirm = confirmScreen();
        click(confirm, "发票信息");
        Activity invoice = next(confirm).get();
        // Choosing the 单位 invoice type makes the name required, so saving with it empty is
        // refused.
        click(invoice, "单位");
        click(invoice, "保存");
        assertEquals("请输入单位名称", toast());
        type(invoice, "请输入单位名称", "示例科技有限公司");
        type(invoice, "请输入纳税人识别号", "91310000MA1FL00000");
        click(invoice, "保存");
        await(invoice::isFinishing);
        await(() -> texts(confirm).contains("普通发票"));
        // The invoice leaves the amount at the cart line's ￥2576.00.
        assertTrue(texts(submit(confirm)).contains("订单金额：￥2576.00"));
    }

    @Test
    public void payByBalanceAndThroughWechatAndAlipayStandIns() {
        signIn("13900011005");
        server.creditRecharge("13900011005", 500000);
        // The pay password must exist before the balance path is tried; otherwise the pay screen
        // redirects to the setting screen, as
        // balanceTooLowOpensTheWalletAndNoPayPasswordItsSetting checks.
        payPassword();
        address("13900011005");
        Activity pay = submit(confirmScreen());
        await(() -> texts(pay).contains("余额支付（￥5500.00）"));
        click(pay, "立即支付");
        // Each password digit is tapped as a key whose label is that digit.
        View keys = dialog(pay, "payPassword");
        for (char c : PAY_PASSWORD.toCharArray()) click(keys, String.valueOf(c));
        await(pay::isFinishing);
        assertTrue(texts(next(pay).get()).contains("支付成功"));

        // A second order. WeChat is expected to end with the cancel toast and a failure screen,
        // whose 重新支付 opens another pay screen for the Alipay attempt.
        Activity wechat = submit(confirmScreen());
        click(wechat, "微信支付");
        click(wechat, "立即支付");
        await(wechat::isFinishing);
        assertEquals("支付取消", toast());
        Activity unpaid = next(wechat).get();
        assertTrue(texts(unpaid).contains("支付失败"));
        click(unpaid, "重新支付");
        Activity alipay = next(unpaid).get();
        click(alipay, "支付宝支付");
        click(alipay, "立即支付");
        await(alipay::isFinishing);
        assertEquals("支付取消", toast());
        assertTrue(texts(next(alipay).get()).contains("订单支付失败，请重新支付"));
    }

    @Test
    public void listOrdersByStatusTabs() {
        signIn("13900011008");
        address("13900011008");
        // One paid order and one unpaid order, so the all tab holds 2 and the to-pay and to-ship
        // tabs hold one each.
        paidOrder("13900011008");
        submit(confirmScreen());
        Activity orders = myOrders("待付款");
        // Entering through 待付款 must preselect position 1, the same index tab() uses for that list.
        assertEquals(1, ((TabLayout) orders.findViewById(R.id.tablayout)).getSelectedTabPosition());
        await(() -> count(tab(orders, 0)) == 2 && count(tab(orders, 1)) == 1 && count(tab(orders, 2)) == 1);
        assertEquals(0, count(tab(orders, 3)));
        assertTrue(texts(row(tab(orders, 1), 0)).contains("去付款"));
    }

    @Test
    public void orderDetailCountsDownAndCopiesTheNumber() {
        signIn("13900011009");
        address("13900011009");
        String code = order(submit(confirmScreen())).getOrderCode();
        Activity detail = detail(myOrders("待付款"), 1);
        assertTrue(texts(detail).contains(code));
        // Right after submitting, less than four days remain, so the countdown reads 3 days 23
        // hours. Moving the main looper clock 90 minutes must redraw it as 22 hours, which shows
        // the timer ticks.
        await(() -> texts(detail).contains("剩余3天23小时自动关闭订单"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(90));
        assertTrue(texts(detail).contains("剩余3天22小时自动关闭订单"));
        click(detail, "复制");
        assertEquals("复制成功", toast());
        // The clip must hold exactly the order code shown in the detail.
        assertEquals(code, ((ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void cancelAnUnpaidOrder() {
        signIn("13900011010");
        address("13900011010");
        submit(confirmScreen());
        Activity orders = myOrders("待付款");
        Activity detail = detail(orders, 1);
        click(detail, "取消订单");
        await(() -> texts(detail).contains("交易关闭") && texts(detail).contains("删除订单"));
        // The to-pay list behind the detail must also refresh to empty, not just the detail
        // screen.
        assertEquals(0, count(tab(orders, 1)));
    }

    @Test
    public void deleteAClosedOrderFromTheList() {
        signIn("13900011011");
        address("13900011011");
        OrderShowBean o = order(submit(confirmScreen()));
        // The cancel goes through the manager, so the list opened afterwards shows the closed
        // state read from the server.
        reply(OrderMessage.class, 112, () -> new OrderManager().orderCancel(o.getId(), "test"));
        RecyclerView all = tab(myOrders("待付款"), 0);
        await(() -> row(all, 0) != null && texts(row(all, 0)).contains("已关闭"));
        // The test expects the closed row's btn1 to remove the order, leaving the all tab empty.
        button(all, 0, R.id.btn1);
        await(() -> count(all) == 0);
    }

    @Test
    public void confirmReceiptOfAShippedOrder() {
        signIn("13900011012");
        address("13900011012");
        // Shipping the paid order places it under index 3, the in-transit list.
        server.ship(paidOrder("13900011012").getOrderCode());
        Activity orders = myOrders("待收货");
        RecyclerView inTheWay = tab(orders, 3);
        await(() -> row(inTheWay, 0) != null);
        assertTrue(texts(row(inTheWay, 0)).contains("确认收货"));
        button(inTheWay, 0, R.id.btn3);
        // After confirming, the row must leave tab 3 and appear in tab 4, and the all tab's first
        // row must show 待评价.
        await(() -> count(inTheWay) == 0 && count(tab(orders, 4)) == 1 && texts(row(tab(orders, 0), 0)).contains("待评价"));
    }

    @Test
    public void followTheLogisticsOfAShippedOrder() {
        signIn("13900011013");
        address("13900011013");
        String code = paidOrder("13900011013").getOrderCode();
        server.ship(code);
        Activity detail = detail(myOrders("待收货"), 3);
        click(detail, "查看物流");
        // The timeline's top dot pulses without end: frames are let run only as the clock moves, or idling never ends.
        ShadowChoreographer.setPaused(true);
        Activity logistics = next(detail).get();
        await(() -> {
            ready();
            // The waybill line embeds the order code after EX, so it must match the very order
            // that was shipped.
            return texts(logistics).contains("物流公司：示例快递") && texts(logistics).contains("商家已发货，运单号EX" + code);
        });
    }

    @Test
    public void evaluateWithStarsTextAndAPhoto() {
        signIn("13900011014");
        address("13900011014");
        received(paidOrder("13900011014"));
        Activity orders = myOrders("待收货");
        RecyclerView toEvaluate = tab(orders, 4);
        await(() -> row(toEvaluate, 0) != null);
        // btn3 on the to-evaluate row starts the comment screen from the orders screen.
        button(toEvaluate, 0, R.id.btn3);
        Activity comment = next(orders).get();
        // Posting before any star is set is refused, with a message naming item 1.
        click(comment, "发表评价");
        assertEquals("请为第1件商品进行评价", toast());
        // One ACTION_UP on the star line at x 10000, far past its width, is the rating input.
        comment.findViewById(R.id.star_line).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10000, 1, 0));
        type(comment, "写下您的评价吧", "面料很好，版型合身");
        photo(comment, comment.findViewById(R.id.empty));
        // One picked photo must bring the photo list's count to 2.
        assertEquals(2, count(comment.findViewById(R.id.comment_photo)));
        click(comment, "发表评价");
        await(comment::isFinishing);
        // The order must leave tab 4, and the all tab must show it as 已完成.
        await(() -> count(toEvaluate) == 0 && texts(row(tab(orders, 0), 0)).contains("已完成"));
    }

    /** A photo the server refuses (an empty file) is reported with the server's message, not uploaded again and again. */
    @Test
    public void aRefusedCommentPhotoIsReported() throws IOException {
        signIn("13900011024");
        address("13900011024");
        received(paidOrder("13900011024"));
        Activity orders = myOrders("待收货");
        RecyclerView toEvaluate = tab(orders, 4);
        await(() -> row(toEvaluate, 0) != null);
        button(toEvaluate, 0, R.id.btn3);
        Activity comment = next(orders).get();
        // A zero-byte file is put in the same picked folder that photo() writes its PNG into.
        File dir = PictureSelector.getPickedFolder(comment);
        dir.mkdirs();
        new File(dir, "empty.png").createNewFile();
        photo(comment, comment.findViewById(R.id.empty));
        // Awaited because the message only comes after the upload reply.
        await(() -> "请选择上传的图片".equals(toast()));
    }

    @Test
    public void applyForAfterSaleOnAnItem() {
        signIn("13900011015");
        address("13900011015");
        received(paidOrder("13900011015"));
        Activity detail = detail(myOrders("待收货"), 4);
        click(detail, "申请售后");
        Activity apply = next(detail).get();
        // The form is checked in order: the after-sale type first, then the problem type, each
        // refused with its own toast.
        click(apply, "提交申请");
        assertEquals("请选择售后类型", toast());
        click(apply, "退货");
        click(apply, "提交申请");
        assertEquals("请选择问题类型", toast());
        click(apply, "质量问题");
        type(apply, "请描述您遇到的问题", "袖口开线");
        photo(apply, apply.findViewById(R.id.empty));
        assertEquals(2, count(apply.findViewById(R.id.img_list)));
        click(apply, "提交申请");
        await(apply::isFinishing);
        // The detail refreshes into the after-sale state and offers 确认售后.
        await(() -> texts(detail).contains("售后处理中") && texts(detail).contains("确认售后"));
        // A customised item's form also asks for the city; the screen shows only messages carrying its sign.
        OrderMessage noCity = reply(OrderMessage.class, 129, () -> new OrderManager().applyAfterSale("1", "1", true, 3, 1, "", null,
                "张三", "13900011015", new LocationBean(), "", 0, null, null, "test"));
        // With true for the customised flag and an empty LocationBean, the reply must be a failure
        // that carries the city message and echoes the caller's sign.
        assertEquals("请选择您所在的城市", noCity.getErrorMsg());
        assertEquals("test", noCity.getSign());
    }

    @Test
    public void confirmReceiptOfAnAfterSaleItem() {
        signIn("13900011016");
        address("13900011016");
        OrderShowBean o = paidOrder("13900011016");
        received(o);
        afterSale(o);
        // Index 5 is the after-sale list.
        Activity detail = detail(myOrders("待收货"), 5);
        click(detail, "确认售后");
        // Confirming must replace the in-progress label with 售后完成 and make deletion available.
        await(() -> texts(detail).contains("售后完成") && !texts(detail).contains("确认售后"));
        assertTrue(!texts(detail).contains("售后处理中") && texts(detail).contains("删除订单"));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void balanceTooLowOpensTheWalletAndNoPayPasswordItsSetting() {
        signIn("13900011021");
        address("13900011021");
        // -1 is a value the screen's fetch replaces; the wait below watches for that fetch to set
        // this account's balance of 0.
        AccountBean.getIntance().setAccount(-1);
        Activity pay = submit(confirmScreen());
        // the screen's balance answer has landed (so it cannot overwrite the later one)
        await(() -> AccountBean.getIntance().getAccount() == 0);
        click(pay, "立即支付");
        assertEquals("余额不足", toast());
        // getNextStartedActivity reads the intent the screen started, without running that screen.
        assertEquals(MyWalletActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        server.creditRecharge("13900011021", 500000);
        // A fresh pay screen built from the same intent reloads the recharged balance. With no pay
        // password set, paying now redirects to the setting screen.
        Activity again = Robolectric.buildActivity(OrderPayActivity.class, pay.getIntent()).setup().get();
        await(() -> texts(again).contains("余额支付（￥5500.00）"));
        click(again, "立即支付");
        assertEquals("请设置支付密码", toast());
        assertEquals(PayPasswordSet1Activity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void couponsAreOfferedOnlyInsideTheirTimeAndFromTheirThreshold() {
        signIn("13900011022");
        address("13900011022");
        Activity confirm = confirmScreen();
        await(() -> seen(AccountsMessage.class, 117) != null);
        // Each coupon differs in one rule: 1 has no threshold, 2 has threshold 200000 and end 0, 3
        // has threshold 300000, 4 ended a day ago and 5 starts in a day. Only 1 and 2 are
        // expected, so an end of 0 does not exclude a coupon and 300000 is above what this order
        // allows.
        long now = System.currentTimeMillis(), day = 86400000L;
        EventBus.getDefault().post(new AccountsMessage(true, 117, 200, null, new ArrayList<>(Arrays.asList(
                coupon(1, 0, now - day, now + day), coupon(2, 200000, now - day, 0), coupon(3, 300000, now - day, now + day),
                coupon(4, 0, now - 2 * day, now - day), coupon(5, 0, now + day, now + 2 * day)))));
        await(() -> texts(confirm).contains("2张可用"));
        click(confirm, "优惠券");
        // The coupon list screen receives the offered coupons as a serializable list under "data",
        // in posting order.
        List<?> offered = (List<?>) shadowOf(confirm).getNextStartedActivity().getSerializableExtra("data");
        assertEquals(Arrays.asList("1", "2"), Arrays.asList(((DiscountcouponShowBean) offered.get(0)).getId(), ((DiscountcouponShowBean) offered.get(1)).getId()));
    }

    @Test
    public void orderStateFollowsEachAction() {
        signIn("13900011023");
        address("13900011023");
        OrderManager orders = new OrderManager();
        OrderShowBean unpaid = order(submit(confirmScreen()));
        // Expected types as each step lands: 2 after submitting, 7 after cancelling, then gone
        // after deleting. For the paid order: 3, then 4 once shipped, 5 once received, 8 in
        // after-sale with item status 2, and 9 once that is confirmed. 6 once evaluated.
        assertEquals(2, state(unpaid).getOrderType());
        reply(OrderMessage.class, 112, () -> orders.orderCancel(unpaid.getId(), "test"));
        assertEquals(7, state(unpaid).getOrderType());
        reply(OrderMessage.class, 115, () -> orders.orderDelete(unpaid.getId(), "test", false));
        assertEquals(null, state(unpaid));

        OrderShowBean o = paidOrder("13900011023");
        assertEquals(3, state(o).getOrderType());
        server.ship(o.getOrderCode());
        assertEquals(4, state(o).getOrderType());
        reply(OrderMessage.class, 113, () -> orders.orderConfirm(o.getId(), false, "test"));
        assertEquals(5, state(o).getOrderType());
        String item = afterSale(o);
        assertEquals(8, state(o).getOrderType());
        assertEquals(2, ((OrderItemShowBean) state(o).getOrderItems().get(0)).getAfterSaleStatus());
        reply(OrderMessage.class, 131, () -> orders.confirmAfterSale(o.getOrderCode(), item, "test"));
        assertEquals(9, state(o).getOrderType());
        // Deletion is checked with false on the closed order and true on the finished after-sale
        // one; both must leave state() returning null.
        reply(OrderMessage.class, 115, () -> orders.orderDelete(o.getId(), "test", true));
        assertEquals(null, state(o));

        OrderShowBean e = paidOrder("13900011023");
        received(e);
        // The comment is built from the server's copy of the item, and only its star is set.
        OrderCommentShowBean comment = new OrderCommentShowBean((OrderItemShowBean) state(e).getOrderItems().get(0));
        comment.setStar(4);
        assertTrue(reply(OrderMessage.class, 117, () -> orders.evaluate(Arrays.asList(comment), e.getOrderCode(), e.getId(), "test")).isSuccessful());
        assertEquals(6, state(e).getOrderType());
    }

    // ---------------------------------------------------------------- helpers

    /** Every OrderMessage and AccountsMessage posted while a test runs. */
    public static class Replies {
        /**
         * Both handlers add to one list, so seen() searches both kinds in arrival order.
         */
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
        // Clearing first keeps an older reply of the same type, for example from a previous
        // helper, from ending the wait at once.
        replies.seen.clear();
        call.run();
        await(() -> seen(kind, type) != null);
        // Gives the first matching message; later replies of the same type are ignored.
        return seen(kind, type);
    }

    private <T> T seen(Class<T> kind, int type) {
        // The conditional cast is only reached for OrderMessage or AccountsMessage, since Replies
        // stores nothing else. Example: seen(OrderMessage.class, 112) skips every AccountsMessage
        // through isInstance and returns the first OrderMessage of type 112, or null.
        for (Object m : replies.seen)
            if (kind.isInstance(m) && (m instanceof OrderMessage ? ((OrderMessage) m).getEventType() : ((AccountsMessage) m).getEventType()) == type)
                return kind.cast(m);
        return null;
    }

    /** The order as the server now has it (null when it is gone). */
    private OrderShowBean state(OrderShowBean o) {
        // 130 is the reply type awaited after getOrderDetail; its data is cast to the order.
        return (OrderShowBean) reply(OrderMessage.class, 130, () -> new OrderManager().getOrderDetail(o.getOrderCode(), "test")).getData();
    }

    private static OrderShowBean order(Activity pay) {
        // The pay screen is opened with the created order as its "data" extra, so reading it back
        // needs no server call.
        return (OrderShowBean) pay.getIntent().getSerializableExtra("data");
    }

    /** An order of one cart line, paid from the balance. */
    private OrderShowBean paidOrder(String phone) {
        // Recharged on every call, so repeated calls for one phone each have funds.
        server.creditRecharge(phone, 500000);
        // The flag comes from the profile fetched at sign-in; the password is set only when the
        // flag says there is none.
        if (!AccountBean.getIntance().isHasPayPassword()) payPassword();
        OrderShowBean o = order(submit(confirmScreen()));
        // Pays through the manager with the shared password, skipping the pay screen and its
        // keypad.
        assertTrue(reply(OrderMessage.class, 124, () -> new OrderManager().confirmBalancePay(o, PAY_PASSWORD)).isSuccessful());
        return o;
    }

    /** Shipped by the shop, receipt confirmed by the user. */
    private void received(OrderShowBean o) {
        // The order must be shipped before receipt can be confirmed.
        server.ship(o.getOrderCode());
        assertTrue(reply(OrderMessage.class, 113, () -> new OrderManager().orderConfirm(o.getId(), false, "test")).isSuccessful());
    }

    /** A return applied for on the order's first item; gives the item's id. */
    private String afterSale(OrderShowBean o) {
        // The item id is read from the server's current copy of the order, not from o.
        String item = ((OrderItemShowBean) state(o).getOrderItems().get(0)).getId();
        // false for the customised flag, so the empty contact fields and null location are
        // accepted, unlike the customised call in applyForAfterSaleOnAnItem.
        assertTrue(reply(OrderMessage.class, 129, () -> new OrderManager().applyAfterSale(o.getId(), item, false, 1, 1, "袖口开线",
                null, "", "", null, "", 0, null, null, "test")).isSuccessful());
        return item;
    }

    private static DiscountcouponShowBean coupon(int id, long fullMoney, long start, long end) {
        // Every coupon gets the same name and size; they differ only in id, threshold and time
        // window.
        return new DiscountcouponShowBean(new Gson().fromJson("{\"id\":" + id + ",\"name\":\"券\",\"size\":5000,\"fullMoney\":" + fullMoney
                + ",\"startTime\":" + start + ",\"endTime\":" + end + "}", DiscountcouponNetBean.class));
    }

    /** Mine tab → an order row ("待付款", "待收货"...): the orders screen with that tab chosen, once all six tabs have loaded. */
    private Activity myOrders(String entry) {
        // A new MainActivity on each call; the mine tab must render the entry before it can be
        // clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        await(() -> texts(main).contains(entry));
        click(main, entry);
        // Cleared just before opening, so the count below only sees replies to the new orders
        // screen.
        replies.seen.clear();
        Activity orders = next(main).get();
        // Waits until event type 108 has arrived six times, one for each list in tab()'s table.
        await(() -> replies.seen.stream().filter(m -> m instanceof OrderMessage && ((OrderMessage) m).getEventType() == 108).count() == 6);
        return orders;
    }

    /** The list of a status tab: 0 all, 1 to pay, 2 to ship, 3 in transit, 4 to evaluate, 5 after-sale. */
    private static RecyclerView tab(Activity orders, int index) {
        // Maps the index to the list fragment's pageType, e.g. index 5 to 8. An index outside 0 to
        // 5 throws ArrayIndexOutOfBoundsException.
        int pageType = new int[]{1, 2, 3, 4, 5, 8}[index];
        // Only list fragments whose views exist count, so a tab not created yet ends in the
        // AssertionError below.
        for (Fragment main : ((FragmentActivity) orders).getSupportFragmentManager().getFragments())
            if (main instanceof MainOrderFragment)
                for (Fragment f : main.getChildFragmentManager().getFragments())
                    if (f instanceof OrderListFragment && f.getArguments().getInt("pageType") == pageType && f.getView() != null)
                        return f.getView().findViewById(R.id.list);
        throw new AssertionError("no tab " + index);
    }

    private static int count(RecyclerView list) {
        // -1 before an adapter is attached, so a wait for 0 cannot pass before the list is bound.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The detail of the first order of a tab. */
    private static Activity detail(Activity orders, int tab) {
        RecyclerView list = tab(orders, tab);
        await(() -> row(list, 0) != null);
        // The guard must lapse, or the row click is swallowed.
        ready();
        row(list, 0).performClick();
        return next(orders).get();
    }

    private static void button(RecyclerView list, int position, int id) {
        ready();
        // The row at position must already be laid out, or row() gives null.
        row(list, position).findViewById(id).performClick();
    }

    /** Picks one PNG through the picture stand-in ("相册" in the sheet the slot opens). */
    private static void photo(Activity a, View slot) {
        File dir = PictureSelector.getPickedFolder(a);
        dir.mkdirs();
        try {
            // An 8 by 8 RGB image makes a real PNG; each call rewrites the same file name.
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "photo.png"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        ready();
        slot.performClick();
        // The slot opens a sheet in a dialog, so 相册 is looked up in the latest dialog's window.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册");
        // Lets the guard lapse again, so the caller's next tap is not swallowed.
        ready();
    }

    /** Signs in and waits for the profile the login fetches after it (it also sets the pay-password flag). */
    private static void signIn(String phone) {
        // Every test account signs in with the same login password.
        TestShop.signIn(phone, "abc123");
    }

    private void payPassword() {
        // 116 is the reply type awaited after setPayPassword.
        assertTrue(reply(AccountsMessage.class, 116, () -> new AccountsManager().setPayPassword(PAY_PASSWORD)).isSuccessful());
    }

    /** A default delivery address, as the address editor saves it. */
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
        // Being the default lets confirm screens fill the address in on their own, which submit()
        // waits for.
        a.setDefaultChoose(true);
        assertTrue(reply(OrderMessage.class, 102, () -> new OrderManager().addAddress(a)).isSuccessful());
    }

    /** Puts product 1 (sizes 48/30) into the cart, then opens the cart tab and waits for the line. */
    private static Activity cartTab() {
        // The wait below needs exactly one cart line, with its row bound at position 0.
        TestShop.addToCart("1", "2", "12");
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
        // ll_content opens the customisation screen; ll_choose selects the line instead.
        cartList((MainActivity) main).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_content).performClick();
        return next(main).get();
    }

    /** Cart tab: the line chosen, "结算". */
    private static Activity confirmScreen() {
        Activity main = cartTab();
        // The line must be selected before 结算.
        cartList((MainActivity) main).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_choose).performClick();
        click(main, "结算");
        return next(main).get();
    }

    /** "立即支付" on the confirm screen: the order is made and the pay screen opens. */
    private static Activity submit(Activity confirm) {
        // Without the address shown, the tap gives the address toast instead of creating the
        // order.
        await(() -> texts(confirm).contains("漕溪北路1号"));
        click(confirm, "立即支付");
        // The confirm screen closes once the order is made; the next screen it started is the pay
        // screen.
        await(confirm::isFinishing);
        return next(confirm).get();
    }

    /** Lets the 300 ms click guard every screen sets on opening (and after each tap) run out. */
    private static void ready() {
        // 310 ms leaves 10 ms beyond the 300 ms guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(310));
    }

    /** The window of the dialog fragment shown under tag, once it is up. */
    private static View dialog(Activity a, String tag) {
        FragmentManager fm = ((FragmentActivity) a).getSupportFragmentManager();
        // Each poll runs ready(), so the main looper does the posted work that shows the dialog.
        await(() -> {
            ready();
            return fm.findFragmentByTag(tag) != null && ((DialogFragment) fm.findFragmentByTag(tag)).getDialog() != null;
        });
        // Taps go into the dialog's own window, which is separate from the activity's view tree.
        return ((DialogFragment) fm.findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    private static View row(Activity a, int listId, int position) {
        return row((RecyclerView) a.findViewById(listId), position);
    }

    private static View row(RecyclerView list, int position) {
        // Null when the position is not laid out; callers poll on this.
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /** Taps a list row where it listens for taps (the row or its first child that does). */
    private static void clickRow(Activity a, int listId, int position) {
        ready();
        // The row must have a listener somewhere along its first-child chain, so the descent below
        // reaches it before running out of views.
        View v = row(a, listId, position);
        while (!v.hasOnClickListeners()) v = ((ViewGroup) v).getChildAt(0);
        v.performClick();
    }

    /**
     * Takes the shown TextView whose hint matches exactly and replaces its text; hidden fields
     * with the same hint are skipped.
     */
    private static void type(Activity a, String hint, String text) {
        ((TextView) TestShop.find(root(a), v -> v instanceof TextView && v.isShown() && hint.equals(((TextView) v).getHint()))).setText(text);
    }
}
