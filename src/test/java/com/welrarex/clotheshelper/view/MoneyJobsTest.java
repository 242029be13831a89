/*
 * Robolectric tests cover the money screens: wallet recharge, the balance log filters, coupons,
 * gift cards, and the points shop with its exchange and shipping flow. Each test signs in its own
 * phone number through TestShop.main, seeds balance or points on the server, then walks from the
 * main or mine screen through next() and fromMine. It reads state through each screen's
 * data-binding class. shop() opens the points shop and waits for its 4 gifts, and gift() taps one
 * of them and returns the detail screen, so the exchange tests chain the two. The last test checks
 * that too few points disable the exchange button.
 */
package com.welrarex.clotheshelper.view;

import static com.welrarex.clotheshelper.TestShop.await;
import static com.welrarex.clotheshelper.TestShop.binding;
import static com.welrarex.clotheshelper.TestShop.click;
import static com.welrarex.clotheshelper.TestShop.fromMine;
import static com.welrarex.clotheshelper.TestShop.main;
import static com.welrarex.clotheshelper.TestShop.next;
import static com.welrarex.clotheshelper.TestShop.pick;
import static com.welrarex.clotheshelper.TestShop.root;
import static com.welrarex.clotheshelper.TestShop.texts;
import static com.welrarex.clotheshelper.TestShop.toast;
import static com.welrarex.clotheshelper.TestShop.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.TestShop;
import com.welrarex.clotheshelper.adapter.IntegralChangeLogAdapter;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.databinding.ActivityBalanceLogBinding;
import com.welrarex.clotheshelper.databinding.ActivityBindCardBinding;
import com.welrarex.clotheshelper.databinding.ActivityCardGoodBinding;
import com.welrarex.clotheshelper.databinding.ActivityDiscountcouponBinding;
import com.welrarex.clotheshelper.databinding.ActivityIntegralChangeLogBinding;
import com.welrarex.clotheshelper.databinding.ActivityIntegralOrderConfirmBinding;
import com.welrarex.clotheshelper.databinding.ActivityIntegralShallBinding;
import com.welrarex.clotheshelper.databinding.ActivityMyIntegralBinding;
import com.welrarex.clotheshelper.databinding.ActivityMyWalletBinding;
import com.welrarex.clotheshelper.databinding.ItemRechargeNumberBinding;
import com.welrarex.clotheshelper.net.CreateRetrofit;
import com.welrarex.clotheshelper.view.activity.MainActivity;
import com.welrarex.clotheshelper.view.activity.account.BalanceLogActivity;
import com.welrarex.clotheshelper.view.activity.account.BindCardActivity;
import com.welrarex.clotheshelper.view.activity.account.DiscountcouponActivity;
import com.welrarex.clotheshelper.view.activity.account.MyWalletActivity;
import com.welrarex.clotheshelper.view.activity.good.CardGoodActivity;
import com.welrarex.clotheshelper.view.activity.good.CardGoodDetailActivity;
import com.welrarex.clotheshelper.view.activity.integral.IntegralChangeLogActivity;
import com.welrarex.clotheshelper.view.activity.integral.IntegralConfirmOrderActivity;
import com.welrarex.clotheshelper.view.activity.integral.IntegralGoodDetailActivity;
import com.welrarex.clotheshelper.view.activity.integral.IntegralShallActivity;
import com.welrarex.clotheshelper.view.activity.integral.MyIntegralActivity;
import com.welrarex.clotheshelper.view.activity.order.OrderConfirmActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** The money jobs (wallet, coupons, gift cards, points) through their screens, then the exchange rule. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {
    private ShopServer server;

    @Before
    public void setUp() {
        // The server is used to credit recharges, give points and ship gift orders behind the
        // app's back.
        server = TestShop.server();
    }

    /** Mine → points shop, with its gift grid loaded. */
    private static IntegralShallActivity shop(MainActivity main) {
        IntegralShallActivity shop = fromMine(main, R.id.item_service_point_shall, IntegralShallActivity.class);
        // The points shop is only ready for gift() once all 4 grid rows are bound.
        await(() -> count(binding(shop, ActivityIntegralShallBinding.class).list) == 4);
        return shop;
    }

    /** Opens the gift at a position of the shop's grid. */
    private static IntegralGoodDetailActivity gift(IntegralShallActivity shop, int position) {
        click(row(binding(shop, ActivityIntegralShallBinding.class).list, position));
        return next(shop, IntegralGoodDetailActivity.class);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The clickable part of a list row: the view with id whole, else the row itself. */
    private static View row(RecyclerView list, int position) {
        // getChildAt counts laid-out children, so it equals the adapter position only while the
        // list is unscrolled. Rows with an inner whole view take the tap there.
        View whole = list.getChildAt(position).findViewById(R.id.whole);
        return whole != null ? whole : list.getChildAt(position);
    }

    private static boolean chosen(RecyclerView list, int position) {
        // Reads the row's choose flag from its data binding; this only works on rows bound with
        // ItemRechargeNumberBinding, that is the wallet's amount list.
        return ((ItemRechargeNumberBinding) DataBindingUtil.getBinding(list.getChildAt(position))).getChoose();
    }

    @Test
    public void walletShowsBalanceAmountsAndTheUnpaidRecharge() {
        MainActivity main = main("13900012001");
        server.creditRecharge("13900012001", 100000);
        click(main.findViewById(R.id.entry_recharge));
        MyWalletActivity wallet = next(main, MyWalletActivity.class);
        ActivityMyWalletBinding view = binding(wallet, ActivityMyWalletBinding.class);
        // The wallet offers 4 recharge amounts, and after the server credit the balance shows
        // 1050.00.
        await(() -> count(view.listRechargeItem) == 4);
        withText(root(wallet), "1050.00");
        withText(root(wallet), "送50+100券");
        // The first amount starts chosen, and picking row 1 moves the single choice away from row
        // 0.
        assertTrue(chosen(view.listRechargeItem, 0));
        click(row(view.listRechargeItem, 1));
        assertTrue(chosen(view.listRechargeItem, 1));
        assertFalse(chosen(view.listRechargeItem, 0));
        // Both WeChat and Alipay payments end with the 支付取消 toast.
        click(view.llWechat);
        click(view.btnSubmit);
        await(() -> "支付取消".equals(toast()));
        click(view.llAlipay);
        // Clearing toasts first means the second await cannot be satisfied by the toast from the
        // WeChat attempt.
        ShadowToast.reset();
        click(view.btnSubmit);
        await(() -> "支付取消".equals(toast()));
        // A cancelled payment leaves the balance unchanged.
        withText(root(wallet), "1050.00");
    }

    @Test
    public void balanceLogFiltersByTypeAndMonth() {
        MainActivity main = main("13900012002");
        server.creditRecharge("13900012002", 100000);
        MyWalletActivity wallet = fromMine(main, R.id.item_asset_balance, MyWalletActivity.class);
        click(wallet.findViewById(R.id.right_part));
        BalanceLogActivity log = next(wallet, BalanceLogActivity.class);
        ActivityBalanceLogBinding view = binding(log, ActivityBalanceLogBinding.class);
        await(() -> count(view.list) == 2);
        withText(root(log), "余额充值");
        withText(root(log), "+1000.00");
        // The centre title opens a popup of record types; 消费 empties the list and becomes the
        // title, and 充值 brings back both rows.
        click(view.centerTitle);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.type_consume));
        await(() -> count(view.list) == 0);
        assertEquals("消费", view.centerTitle.getText().toString());
        click(view.centerTitle);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.type_recharge));
        await(() -> count(view.list) == 2);
        // After the time chooser opens, pick(0, -1) leaves no records and pick(0, +1) brings both
        // rows back.
        click(withText(root(log), "选择时间"));
        pick(0, -1);
        await(() -> count(view.list) == 0);
        click(withText(root(log), "选择时间"));
        pick(0, +1);
        await(() -> count(view.list) == 2);
    }

    @Test
    public void myCouponsShowTheRechargeCoupon() {
        MainActivity main = main("13900012003");
        server.creditRecharge("13900012003", 200000);
        DiscountcouponActivity coupons = fromMine(main, R.id.item_asset_discountcoupon, DiscountcouponActivity.class);
        await(() -> count(binding(coupons, ActivityDiscountcouponBinding.class).list) == 1);
        withText(root(coupons), "300");
        withText(root(coupons), "充值赠券");
    }

    @Test
    public void giftCardListDetailQuantityAndCheckout() {
        MainActivity main = main("13900012004");
        click(main.findViewById(R.id.entry_giftcard));
        CardGoodActivity cards = next(main, CardGoodActivity.class);
        ActivityCardGoodBinding view = binding(cards, ActivityCardGoodBinding.class);
        // Row 1 of the 3 gift cards is the 1000元 card; tapping + twice and − once leaves quantity
        // 2, so the order confirm shows 2 × 1000 = ￥2000.00.
        await(() -> count(view.list) == 3);
        click(row(view.list, 1));
        CardGoodDetailActivity detail = next(cards, CardGoodDetailActivity.class);
        withText(root(detail), "1000元礼品卡");
        click(withText(root(detail), "＋"));
        click(withText(root(detail), "＋"));
        click(withText(root(detail), "－"));
        click(withText(root(detail), "立即购买"));
        OrderConfirmActivity confirm = next(detail, OrderConfirmActivity.class);
        withText(root(confirm), "数量：2");
        withText(root(confirm), "实付：￥2000.00");
    }

    @Test
    public void bindAGiftCard() {
        MainActivity main = main("13900012005");
        BindCardActivity bind = fromMine(main, R.id.item_asset_giftcard, BindCardActivity.class);
        ActivityBindCardBinding view = binding(bind, ActivityBindCardBinding.class);
        // Validation checks the card number before the password, each with its own toast, and
        // makes no request until both are filled.
        click(view.btnSubmit);
        assertEquals("请输入卡号", toast());
        view.inputCardNumber.setText("GC2026000001");
        click(view.btnSubmit);
        assertEquals("请输入密码", toast());
        view.inputPassword.setText("123456");
        click(view.btnSubmit);
        await(() -> "卡密码错误".equals(toast()));
        // A wrong password keeps the card number for another try.
        assertEquals("GC2026000001", view.inputCardNumber.getText().toString());
        view.inputPassword.setText("731942");
        click(view.btnSubmit);
        await(() -> "绑卡成功".equals(toast()));
        // The concatenation is empty only if both fields were cleared after a successful bind.
        assertEquals("", view.inputCardNumber.getText().toString() + view.inputPassword.getText());
        // Binding the card credits 500.00, which shows in the wallet and as one +500.00 entry
        // under the bind-card filter of the balance log.
        MyWalletActivity wallet = fromMine(main, R.id.item_asset_balance, MyWalletActivity.class);
        withText(root(wallet), "500.00");
        click(wallet.findViewById(R.id.right_part));
        BalanceLogActivity log = next(wallet, BalanceLogActivity.class);
        ActivityBalanceLogBinding logView = binding(log, ActivityBalanceLogBinding.class);
        click(logView.centerTitle);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.type_bind_card));
        await(() -> count(logView.list) == 1);
        withText(root(log), "+500.00");
    }

    @Test
    public void pointsBalanceAndLog() {
        MainActivity main = main("13900012006");
        server.givePoints("13900012006", 500);
        MyIntegralActivity points = fromMine(main, R.id.item_asset_point, MyIntegralActivity.class);
        // 500 given points show as the balance and as one +500 log entry labelled 系统赠送积分.
        await(() -> count(binding(points, ActivityMyIntegralBinding.class).list) == 1);
        withText(root(points), "500");
        withText(root(points), "+500");
        withText(root(points), "系统赠送积分");
    }

    @Test
    public void pointsShopShowsPointsGiftsAndAGiftsDetail() {
        MainActivity main = main("13900012007");
        server.givePoints("13900012007", 1000);
        IntegralShallActivity shop = shop(main);
        // The points total loads separately from the grid, so it is awaited on its own.
        await(() -> texts(shop).contains("1000积分"));
        withText(root(shop), "免费熨烫服务");
        IntegralGoodDetailActivity detail = gift(shop, 1);
        withText(root(detail), "皮质名片夹");
        withText(root(detail), "剩余30件");
        withText(root(detail), "2099-12-31");
        // With 1000 points the exchange button for gift 1 is enabled.
        assertTrue(withText(root(detail), "立即兑换").isEnabled());
    }

    @Test
    public void exchangePointsForAServiceGift() {
        MainActivity main = main("13900012008");
        server.givePoints("13900012008", 1000);
        // Gift 2 is a service gift: the confirm form takes a name and phone number. After the
        // exchange, points fall from 1000 to 700.
        IntegralGoodDetailActivity detail = gift(shop(main), 2);
        click(withText(root(detail), "立即兑换"));
        IntegralConfirmOrderActivity confirm = next(detail, IntegralConfirmOrderActivity.class);
        ActivityIntegralOrderConfirmBinding form = binding(confirm, ActivityIntegralOrderConfirmBinding.class);
        form.inputUsername.setText("张三");
        form.inputContact.setText("13900012008");
        click(withText(root(confirm), "立即兑换"));
        await(() -> "兑换成功".equals(toast()));
        // A successful exchange closes both the confirm screen and the gift detail beneath it.
        assertTrue(confirm.isFinishing() && detail.isFinishing());
        await(() -> AccountBean.getIntance().getPoint() == 700);
    }

    @Test
    public void exchangeRecordsDetailAndConfirmReceipt() {
        MainActivity main = main("13900012009");
        server.givePoints("13900012009", 1000);
        // Saving a default address first lets the confirm form fill itself, so the exchange can be
        // submitted without typing.
        TestShop.call(cb -> CreateRetrofit.getInstance().addAddress("张三", "13900012009", "广东省", "广州市", "越秀区", "中山路1号", true, cb));
        IntegralShallActivity shop = shop(main);
        IntegralGoodDetailActivity detail = gift(shop, 1);
        click(withText(root(detail), "立即兑换"));
        IntegralConfirmOrderActivity confirm = next(detail, IntegralConfirmOrderActivity.class);
        await(() -> texts(confirm).contains("中山路1号"));
        click(withText(root(confirm), "立即兑换"));
        await(() -> "兑换成功".equals(toast()));

        click(withText(root(shop), "兑换记录"));
        IntegralChangeLogActivity log = next(shop, IntegralChangeLogActivity.class);
        RecyclerView records = binding(log, ActivityIntegralChangeLogBinding.class).list;
        await(() -> count(records) == 1);
        withText(root(log), "未发货");
        // The first record's order id is parsed as an int and the server marks that order shipped.
        server.shipGift(Integer.parseInt(((IntegralChangeLogAdapter) records.getAdapter()).getItemLists().get(0).getOrderId()));
        // Finishing the log means the next tap on 兑换记录 opens a new log screen that loads again and
        // shows 待收货.
        log.finish();

        click(withText(root(shop), "兑换记录"));
        IntegralChangeLogActivity shipped = next(shop, IntegralChangeLogActivity.class);
        RecyclerView list = binding(shipped, ActivityIntegralChangeLogBinding.class).list;
        await(() -> count(list) == 1);
        withText(root(shipped), "待收货");
        click(row(list, 0));
        IntegralGoodDetailActivity record = next(shipped, IntegralGoodDetailActivity.class);
        // The record detail shows stock 29, one less than the 30 seen before the exchange.
        await(() -> texts(record).contains("剩余29件"));
        click(withText(root(record), "确认收货"));
        // Confirming receipt closes the detail, and the log screen then shows 已签收.
        await(record::isFinishing);
        withText(root(shipped), "已签收");
    }

    // ---- the rule the exchange rests on ----

    @Test
    public void tooFewPointsRefuseTheExchange() {
        // With 100 points gift 0 is out of reach, so its button reads 积分不足 and is disabled.
        MainActivity main = main("13900012010");
        server.givePoints("13900012010", 100);
        IntegralGoodDetailActivity detail = gift(shop(main), 0);
        assertFalse(withText(root(detail), "积分不足").isEnabled());
    }
}
