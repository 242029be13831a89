/*
 * Drives each service entry of the shop app through its screens under Robolectric, with requests
 * answered by the test server from TestShop. Most tests log in with their own phone number so that
 * their server-side data stays separate. Some state is seeded directly: a booking through the
 * app's Retrofit client, or measurements and points through ShopServer. The screen is then reached
 * from the mine tab, and the test waits for what it loads. Tests that need profile data fetched at
 * login seed it first and then log in again. The last two tests pin the input checks of the
 * feedback and measurement forms.
 */
package com.welrarex.clotheshelper.view;

import static com.welrarex.clotheshelper.TestShop.await;
import static com.welrarex.clotheshelper.TestShop.binding;
import static com.welrarex.clotheshelper.TestShop.click;
import static com.welrarex.clotheshelper.TestShop.find;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.luck.picture.lib.PictureSelector;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.TestShop;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.control.DataManager;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.databinding.ActivityFaqBinding;
import com.welrarex.clotheshelper.databinding.ActivityFeedbackBinding;
import com.welrarex.clotheshelper.databinding.ActivityIntegralChangeLogBinding;
import com.welrarex.clotheshelper.databinding.ActivityMeasurementBinding;
import com.welrarex.clotheshelper.databinding.ActivityReportBinding;
import com.welrarex.clotheshelper.databinding.FragmentMainMineBinding;
import com.welrarex.clotheshelper.databinding.FragmentOrderMeasurementBinding;
import com.welrarex.clotheshelper.net.CreateRetrofit;
import com.welrarex.clotheshelper.view.activity.MainActivity;
import com.welrarex.clotheshelper.view.activity.integral.IntegralChangeLogActivity;
import com.welrarex.clotheshelper.view.activity.integral.IntegralGoodDetailActivity;
import com.welrarex.clotheshelper.view.activity.integral.IntegralShallActivity;
import com.welrarex.clotheshelper.view.activity.notice.ChatActivity;
import com.welrarex.clotheshelper.view.activity.order.OrderActivity;
import com.welrarex.clotheshelper.view.activity.sundry.CounselorActivity;
import com.welrarex.clotheshelper.view.activity.sundry.FaqActivity;
import com.welrarex.clotheshelper.view.activity.sundry.FeedbackActivity;
import com.welrarex.clotheshelper.view.activity.sundry.MeasurementActivity;
import com.welrarex.clotheshelper.view.activity.sundry.ReportActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** The service jobs through their screens, then the feedback and measurement input rules. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {
    /**
     * Server handle from TestShop, used here to seed measurements and points that no screen of the
     * app can create.
     */
    private ShopServer server;

    @Before
    public void setUp() {
        // Set again before every test; the phone numbers, not a fresh server, keep each test's
        // data apart.
        server = TestShop.server();
    }

    /** The profile (counselor, measurement data) is fetched only at login, so a test logs in again after setting it up. */
    private static MainActivity loginAgain(String phone, Callable<Boolean> profileLoaded) {
        // The password must be the one used at sign-in ("abc123" everywhere in this class), or the
        // profile condition awaited below never becomes true.
        new AccountsManager().login(phone, "abc123");
        // Waits for the profile before building MainActivity, so the new activity starts from the
        // freshly loaded account state.
        await(profileLoaded);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void book(String phone, String remark) {
        // Books a home measurement for 86400000 ms (24 hours) from now through the client's own
        // API call, bypassing the form, so tests that only read bookings do not depend on the
        // pickers.
        TestShop.call(cb -> CreateRetrofit.getInstance().measurement("张三", phone, System.currentTimeMillis() + 86400000L,
                "广东省", "广州市", "越秀区", "中山路1号", remark, cb));
    }

    /**
     * Number of rows the list's adapter reports, whether or not they are laid out.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The home "measure" button's form, once the city picker's data (area.txt) is loaded. */
    private static MeasurementActivity measurementForm(String phone) {
        // Logs in and opens the home screen for the given phone before reaching the form.
        MainActivity main = main(phone);
        // The city picker reads DataManager.options1Items, so the button is only clicked once that
        // list has been filled.
        await(() -> !DataManager.options1Items.isEmpty());
        click(withText(root(main), "预约量体"));
        // The form is the activity MainActivity started after the click.
        return next(main, MeasurementActivity.class);
    }

    @Test
    public void bookAHomeMeasurementWithCityDateAndTime() {
        // The same phone is used for login and as the contact number entered in the form.
        MeasurementActivity form = measurementForm("13900012101");
        ActivityMeasurementBinding view = binding(form, ActivityMeasurementBinding.class);
        view.inputName.setText("张三");
        view.inputPhone.setText("13900012101");
        click(view.location);
        // The chosen entry must give the province, city and district asserted on the next line.
        pick(0, 10);
        assertEquals("浙江省 杭州市 上城区", view.location.getText().toString());
        // Pressing "定位" (locate) must leave the picked location unchanged, as the following assert
        // checks.
        click(withText(root(form), "定位"));
        assertEquals("浙江省 杭州市 上城区", view.location.getText().toString());
        view.inputAddressDetail.setText("天河路1号");
        // Snapshot of all shown texts before the date is picked, so a changed date shows up as a
        // different snapshot.
        String tomorrow = texts(form);
        click(withText(root(form), "上门日期"));
        pick(2, 1);
        assertFalse(texts(form).equals(tomorrow));
        click(withText(root(form), "上门时间"));
        pick(0, 2);
        // The time pick must put the 10:00 slot on screen.
        assertTrue(texts(form).contains("[10:00]"));
        view.inputRemark.setText("下午在家");
        click(withText(root(form), "立即预约"));
        // The form finishes itself only after the server accepts the booking and the confirmation
        // toast is shown.
        await(() -> "您的预约已经提交".equals(toast()));
        assertTrue(form.isFinishing());
    }

    @Test
    public void myAppointments() {
        MainActivity main = main("13900012102");
        // The booking is made after MainActivity is open; the appointments list is only read when
        // its screen opens below.
        book("13900012102", "下午在家");
        OrderActivity orders = fromMine(main, R.id.item_order_need_visit, OrderActivity.class);
        // Exactly one booking exists for this phone, so the list must settle at one row.
        await(() -> count(binding(orders, FragmentOrderMeasurementBinding.class).list) == 1);
        await(() -> texts(orders).contains("[广东省 广州市 越秀区 中山路1号]"));
        // withText is only called here to find the remark, which shows that it is on screen.
        withText(root(orders), "下午在家");
    }

    @Test
    public void myBodyReport() {
        // Sign-in and measurement must come before loginAgain, because the measurement flag is
        // only read at login.
        TestShop.signIn("13900012103", "abc123");
        server.measure("13900012103");
        // Waits until the account reports measurement data before the mine screen is built.
        MainActivity main = loginAgain("13900012103", () -> AccountBean.getIntance().isHasMeasurementData());
        ReportActivity report = fromMine(main, R.id.item_service_person_report, ReportActivity.class);
        // The report list must settle at four rows.
        await(() -> count(binding(report, ActivityReportBinding.class).reportList) == 4);
        await(() -> texts(report).contains("[基本信息]"));
        // Every value seeded by server.measure must appear somewhere in the report's texts.
        for (String shown : new String[]{"30 岁", "176 cm", "上装", "98 cm", "下装", "102 cm"}) withText(root(report), shown);
    }

    @Test
    public void chatWithServiceTextPictureAndAGiftCard() throws Exception {
        MainActivity main = main("13900012104");
        // 1000 points are credited first so that the exchange of gift "3" below is accepted;
        // exchanging with too few points is refused (see ShopServerTest).
        server.givePoints("13900012104", 1000);
        // Exchanges gift "3" through the client API; the empty first argument leaves the address
        // blank.
        TestShop.call(cb -> CreateRetrofit.getInstance().exchangeGood("", "3", "张三", "13900012104", cb));
        IntegralShallActivity shop = fromMine(main, R.id.item_service_point_shall, IntegralShallActivity.class);
        click(withText(root(shop), "兑换记录"));
        IntegralChangeLogActivity log = next(shop, IntegralChangeLogActivity.class);
        RecyclerView records = binding(log, ActivityIntegralChangeLogBinding.class).list;
        await(() -> count(records) == 1);
        click(records.getChildAt(0).findViewById(R.id.service));
        ChatActivity chat = next(log, ChatActivity.class);
        // The chat opened from the exchange record carries the record's point cost as a line of
        // text.
        await(() -> texts(chat).contains("[积分：300]"));
        // The message list is the only ListView looked up; its adapter count is how sent messages
        // are checked.
        ListView messages = (ListView) find(root(chat), ListView.class::isInstance);

        // The message input is looked up as an EditText among the siblings of the send button,
        // inside the button's parent.
        View send = withText(root(chat), "发送");
        ((EditText) find((View) send.getParent(), EditText.class::isInstance)).setText("请问什么时候可以上门？");
        click(send);
        await(() -> texts(chat).contains("[请问什么时候可以上门？]"));

        // A 40×40 PNG is written into the folder PictureSelector reads, so choosing the album menu
        // has a picture to send.
        File folder = PictureSelector.getPickedFolder(chat);
        // mkdirs returns false when the folder already exists, so isDirectory accepts that case
        // too.
        assertTrue(folder.mkdirs() || folder.isDirectory());
        try (FileOutputStream out = new FileOutputStream(new File(folder, "shirt.png"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The album entry only appears after the "+" menu is opened.
        click(withText(root(chat), "+"));
        click(chat.findViewById(R.id.chat_menu_album));
        // The list reaches three entries once the picture has been sent after the text message.
        await(() -> messages.getAdapter().getCount() == 3);

        // Clicking the gift card in the chat opens its detail screen.
        click(withText(root(chat), "免费熨烫服务"));
        IntegralGoodDetailActivity gift = next(chat, IntegralGoodDetailActivity.class);
        // The detail must show the name and phone given at exchange time.
        await(() -> texts(gift).contains("[仅限 张三 13900012104 用户使用]"));
    }

    @Test
    public void myCounselorIsCalled() {
        TestShop.signIn("13900012105", "abc123");
        // A booking with an empty remark comes before loginAgain, and the test waits until the
        // account reports a counselor.
        book("13900012105", "");
        MainActivity main = loginAgain("13900012105", () -> AccountBean.getIntance().isHasCounselor());
        CounselorActivity counselor = fromMine(main, R.id.item_service_service_counselor, CounselorActivity.class);
        // Matches a bracketed 400 number followed by seven more digits, such as "[4001234567]",
        // and captures it without the brackets.
        Pattern shownPhone = Pattern.compile("\\[(400\\d{7})]");
        // The number may arrive after the screen opens, so the pattern is awaited first.
        await(() -> shownPhone.matcher(texts(counselor)).find());
        // A fresh Matcher is needed because the one used while waiting is thrown away, and
        // group(1) is only available after a successful find.
        Matcher phone = shownPhone.matcher(texts(counselor));
        assertTrue(phone.find());
        click(withText(root(counselor), "联系顾问"));
        // Robolectric records started intents instead of dialing, so the next started intent is
        // the dial request.
        Intent dial = shadowOf(counselor).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialed number must be exactly the one shown on screen.
        assertEquals("tel:" + phone.group(1), dial.getData().toString());
    }

    @Test
    public void callTheHotline() {
        MainActivity main = main("13900012106");
        // The hotline entry sits on the mine tab, so that tab is selected first.
        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(R.id.item_service_service_phone));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Unlike the counselor test, the hotline number is fixed: it does not come from the
        // server.
        assertEquals("tel:4000000000", dial.getData().toString());
    }

    @Test
    public void faq() {
        FaqActivity faq = fromMine(main("13900012107"), R.id.item_service_faq, FaqActivity.class);
        // Both the row count and a known question are awaited, since the list fills
        // asynchronously.
        await(() -> count(binding(faq, ActivityFaqBinding.class).list) == 4);
        await(() -> texts(faq).contains("[如何预约上门量体？]"));
        withText(root(faq), "付款后一般15个工作日内发货，发货后可在订单中查看物流。");
    }

    @Test
    public void sendFeedback() {
        FeedbackActivity feedback = fromMine(main("13900012108"), R.id.item_service_feedback, FeedbackActivity.class);
        ActivityFeedbackBinding view = binding(feedback, ActivityFeedbackBinding.class);
        view.feedbackContent.setText("希望增加更多面料");
        view.feedbackContact.setText("13900012108");
        click(view.btnSubmit);
        // Submitting with contact and content filled must show the thanks toast and close the
        // screen.
        await(() -> "您的意见已经提交，感谢您的反馈".equals(toast()));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void deadEntriesOpenNothing() {
        MainActivity main = main("13900012111");
        click(main.findViewById(R.id.rb_mine));
        FragmentMainMineBinding mine = binding(main, FragmentMainMineBinding.class);
        // Neither of these two entries may start any activity.
        click(mine.itemServiceInvitation);
        click(mine.messageIcon);
        // Null means nothing was started by either click.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // ---- the rules the feedback and measurement forms rest on ----

    @Test
    public void feedbackButtonStaysDisabledWhileTheContentIsEmpty() {
        FeedbackActivity feedback = fromMine(main("13900012120"), R.id.item_service_feedback, FeedbackActivity.class);
        ActivityFeedbackBinding view = binding(feedback, ActivityFeedbackBinding.class);
        // A fresh form starts with the button disabled.
        assertFalse(view.btnSubmit.isEnabled());
        view.feedbackContact.setText("13900012120");
        // A contact alone, or content of spaces only, must not enable the button.
        view.feedbackContent.setText("   ");
        assertFalse(view.btnSubmit.isEnabled());
        // A single non-blank character is enough to enable it.
        view.feedbackContent.setText("好");
        assertTrue(view.btnSubmit.isEnabled());
        // Clearing the content disables the button again.
        view.feedbackContent.setText("");
        assertFalse(view.btnSubmit.isEnabled());
    }

    @Test
    public void measurementFormChecksNamePhoneCityAndAddress() {
        MeasurementActivity form = measurementForm("13900012121");
        ActivityMeasurementBinding view = binding(form, ActivityMeasurementBinding.class);
        // The same submit view is clicked after each fix, so each toast names the first field
        // still missing.
        View submit = withText(root(form), "立即预约");
        click(submit);
        // With everything empty the name is reported first; the checks run in the order name,
        // phone, city, detail address.
        assertEquals("请输入您的姓名", toast());
        view.inputName.setText("张三");
        click(submit);
        assertEquals("请输入您的手机号", toast());
        view.inputPhone.setText("13900012121");
        // The detail address is filled before the city check so the toast can only be about the
        // city.
        view.inputAddressDetail.setText("天河路1号");
        click(submit);
        assertEquals("请选择您所在的城市", toast());
        // The address is cleared again and a city picked, leaving the detail address as the only
        // missing field.
        view.inputAddressDetail.setText("");
        click(view.location);
        pick(0, 0);
        click(submit);
        assertEquals("请输入您的详细地址", toast());
        // No rejected submit may close the form.
        assertFalse(form.isFinishing());
    }
}
