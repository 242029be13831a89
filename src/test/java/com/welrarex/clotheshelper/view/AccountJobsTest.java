/*
 * Drives each account job through the real activities under Robolectric against the local
 * ShopServer that TestShop hands out before every test. A test usually signs in through
 * TestShop.signIn and then walks screen to screen: TestShop.next gives back the screen just opened
 * from the one passed, text is typed straight into EditTexts, and buttons are clicked by their
 * visible label. Requests finish asynchronously, so each outcome is polled with TestShop.await
 * instead of being asserted at once. Login state lives in static AccountBean and AccountsManager.
 * Several tests therefore blank a local field and fetch user info again, which proves the server
 * stored the change and not only the app.
 */
package com.welrarex.clotheshelper.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.welrarex.clotheshelper.TestShop.click;
import static com.welrarex.clotheshelper.TestShop.next;
import static com.welrarex.clotheshelper.TestShop.root;
import static com.welrarex.clotheshelper.TestShop.texts;
import static com.welrarex.clotheshelper.TestShop.toast;
import static com.welrarex.clotheshelper.TestShop.withText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.luck.picture.lib.PictureSelector;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.TestShop;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.control.DataManager;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.databinding.FragmentMainMineBinding;
import com.welrarex.clotheshelper.databinding.ItemAddressBinding;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.view.activity.MainActivity;
import com.welrarex.clotheshelper.view.activity.account.LoginActivity;
import com.welrarex.clotheshelper.view.activity.account.PasswordModifyActivity;
import com.welrarex.clotheshelper.view.activity.account.PayPasswordSet2Activity;
import com.welrarex.clotheshelper.view.activity.account.RegisterActivity;
import com.welrarex.clotheshelper.view.activity.order.AddressEditActivity;
import com.welrarex.clotheshelper.view.fragment.main.MineFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Calendar;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** The account jobs, each driven from MainActivity through the real screens against the shop server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Kept so that tests can end a session, read the SMS code the server issued, and build URLs on
     * its base address.
     */
    private ShopServer server;

    @Before
    public void setUp() {
        server = TestShop.server();
    }

    /** A forced re-login leaves its replay action and any unsent request in static state; later tests start without them. */
    /** Mine → "登录/注册" → Login; a wrong password toasts the server's msg, the right one closes Login and Mine shows the name. */
    @Test
    public void logInFromMine() {
        // Clearing AccountBean right after signIn leaves the server holding this phone and
        // password while the app shows no login, so Mine offers 登录/注册.
        TestShop.signIn("13900090101", "abc123");
        AccountBean.clear();
        MainActivity main = main();
        click(main, "登录/注册");
        Activity login = next(main).get();
        type(login, R.id.input_phone, "13900090101");
        type(login, R.id.input_password, "abc999");
        click(login, "登录");
        // The wrong password has to be refused with the server's own message before the retry.
        // await polls until the latest toast matches.
        TestShop.await(() -> "密码错误".equals(toast()));
        type(login, R.id.input_password, "abc123");
        click(login, "登录");
        // Login finishing is not enough on its own, because Mine shows the name only after user
        // info arrives. texts() wraps each label in brackets, so "[用户0101]" matches a whole label
        // and not a substring.
        TestShop.await(() -> login.isFinishing() && texts(main).contains("[用户0101]"));
        assertTrue(AccountsManager.isLogin());
        // The login entry must disappear, not merely the name appear beside it.
        assertFalse(texts(main).contains("[登录/注册]"));
    }

    /** Forced re-login: a request refused for an ended session opens Login; once logged in, it is sent again. */
    @Test
    public void reLoginReplaysRefusedRequest() throws Exception {
        TestShop.signIn("13900090102", "abc123");
        Activity set = settings(main());
        // The token is invalidated on the server while the app still holds it, so the next request
        // made with it is refused.
        server.endSession("13900090102");
        // Tapping the switch sends a request under the ended session. The refusal toasts, logs the
        // app out and opens Login.
        click(set, "消息提醒");
        TestShop.await(() -> "请重新登录".equals(toast()));
        assertFalse(AccountsManager.isLogin());
        // This Login screen was opened from settings by the refusal, not by the user.
        Activity login = next(set).get();
        type(login, R.id.input_phone, "13900090102");
        type(login, R.id.input_password, "abc123");
        click(login, "登录");
        TestShop.await(() -> login.isFinishing() && AccountsManager.isLogin());
        // The replayed switch request races the login's user-info fetch for the local flag, so ask the server.
        URL info = new URL(server.baseUrl() + "/user/getMessageByToken?token=" + AccountsManager.getToken());
        TestShop.await(() -> {
            // With "\\A" as the delimiter, next() returns the whole response body as one token.
            // try-with-resources closes the stream on every poll.
            try (Scanner in = new Scanner(info.openStream(), "UTF-8")) {
                return in.useDelimiter("\\A").next().contains("\"alertMessage\":0");
            }
        });
    }

    /** Login → register with the SMS code the server issued; Register closes and Login is pre-filled, then logs in. */
    @Test
    public void registerWithSmsCode() {
        MainActivity main = main();
        click(main, "登录/注册");
        Activity login = next(main).get();
        click(login, "注册");
        Activity register = next(login).get();
        type(register, R.id.input_phone, "13900090201");
        click(register, "获取验证码");
        // The server records the code it would text. The request is asynchronous, so the test
        // waits for the code to appear.
        TestShop.await(() -> server.lastSmsCode("13900090201") != null);
        // Once a code has been issued, the button is no longer clickable.
        assertFalse(register.findViewById(R.id.getVerification).isClickable());
        type(register, R.id.input_verification_code, server.lastSmsCode("13900090201"));
        type(register, R.id.input_password, "abc123");
        click(register, "注册");
        TestShop.await(register::isFinishing);
        // Register closing hands the phone number and password back to Login, which shows them in
        // its fields.
        assertEquals("13900090201", text(login, R.id.input_phone));
        assertEquals("abc123", text(login, R.id.input_password));
        click(login, "登录");
        TestShop.await(() -> login.isFinishing() && AccountsManager.isLogin());
    }

    /** Login → "忘记密码"; the new password works for the next login. */
    @Test
    public void resetForgottenPassword() {
        TestShop.signIn("13900090301", "abc123");
        // As in logInFromMine, the local login is dropped while the server account remains.
        AccountBean.clear();
        MainActivity main = main();
        click(main, "登录/注册");
        Activity login = next(main).get();
        click(login, "忘记密码");
        Activity forget = next(login).get();
        type(forget, R.id.input_phone, "13900090301");
        click(forget, "获取验证码");
        TestShop.await(() -> server.lastSmsCode("13900090301") != null);
        type(forget, R.id.input_verification_code, server.lastSmsCode("13900090301"));
        type(forget, R.id.input_password, "new456");
        click(forget, "确定");
        // Finishing alone is the success signal, since no toast is checked.
        TestShop.await(forget::isFinishing);
        assertEquals("13900090301", text(login, R.id.input_phone));
        assertEquals("new456", text(login, R.id.input_password));
        click(login, "登录");
        TestShop.await(() -> login.isFinishing() && AccountsManager.isLogin());
    }

    /** Mine → settings → 账户安全 → 修改登录密码; the code goes to the account phone, the new password logs in. */
    @Test
    public void changeLoginPassword() {
        TestShop.signIn("13900090401", "abc123");
        // Each call to accountSafe builds a fresh MainActivity and walks Mine → settings → 账户安全.
        Activity safe = accountSafe();
        click(safe, "修改密码");
        Activity modify = next(safe).get();
        // No phone is typed here. The code goes to the signed-in account's phone, as lastSmsCode
        // for that number shows.
        click(modify, "获取验证码");
        TestShop.await(() -> server.lastSmsCode("13900090401") != null);
        type(modify, R.id.input_verification_code, server.lastSmsCode("13900090401"));
        type(modify, R.id.input_password, "new456");
        type(modify, R.id.input_password_repeat, "new456");
        click(modify, "确认修改");
        TestShop.await(modify::isFinishing);
        // Dropping the local login and calling AccountsManager.login directly shows that the
        // server accepted the new password.
        AccountBean.clear();
        new AccountsManager().login("13900090401", "new456");
        TestShop.await(AccountsManager::isLogin);
    }

    /** 账户安全 → 支付密码: code (checked locally only), then keypad digits (three are refused, and so are six with the last one deleted; step 2 stays); the server then reports a pay password. */
    @Test
    public void setPayPassword() {
        TestShop.signIn("13900090501", "abc123");
        Activity safe = accountSafe();
        click(safe, "支付密码");
        Activity step1 = next(safe).get();
        click(step1, "获取验证码");
        TestShop.await(() -> server.lastSmsCode("13900090501") != null);
        type(step1, R.id.input_verification_code, server.lastSmsCode("13900090501"));
        click(step1, "下一步");
        // Step 1 closes synchronously on 下一步, with no server round trip for the code.
        assertTrue(step1.isFinishing());
        Activity step2 = next(step1).get();
        assertTrue(step2 instanceof PayPasswordSet2Activity);
        // Three digits, 1, 3 and 5, are refused when confirmed.
        for (int key : new int[]{R.id.key_board_1, R.id.key_board_3, R.id.key_board_5}) {
            click(step2.findViewById(key));
        }
        click(step2, "确定");
        TestShop.await(() -> "支付密码必须为6位数字".equals(toast()));
        assertFalse(step2.isFinishing());
        // Adding 7, 9 and 0 makes 135790, and the back key deletes the last digit, leaving the
        // five digits 13579.
        for (int key : new int[]{R.id.key_board_7, R.id.key_board_9, R.id.key_board_0, R.id.key_board_back}) {
            click(step2.findViewById(key));
        }
        // The refusal toast has the same text as before. Without this reset, the await below would
        // pass at once on the old toast.
        ShadowToast.reset();
        click(step2, "确定");
        TestShop.await(() -> "支付密码必须为6位数字".equals(toast()));
        assertFalse(step2.isFinishing());
        // A final 0 brings it back to six digits, 135790, which is accepted.
        click(step2.findViewById(R.id.key_board_0));
        click(step2, "确定");
        TestShop.await(step2::isFinishing);
        // The flag is forced false locally, so it can turn true again only from the server's user
        // info.
        AccountBean.getIntance().setHasPayPassword(false);
        new AccountsManager().getUserInfo();
        TestShop.await(AccountBean.getIntance()::isHasPayPassword);
    }

    /** Mine header → UserInfo → 头像 → 相册: the picture is uploaded, saved as the head, and the avatar loads the server's URL. */
    @Test
    public void changeHeadPhoto() throws Exception {
        TestShop.signIn("13900090601", "abc123");
        Activity info = userInfo();
        // The album pick reads this folder, so the PNG has to be written here before 相册 is tapped.
        // The assertion passes whether the folder already exists or is created.
        File folder = PictureSelector.getPickedFolder(info);
        assertTrue(folder.isDirectory() || folder.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(folder, "head.png"))) {
            out.write(PNG);
        }
        click(info, "头像");
        // 相册 sits in the latest dialog, the chooser that 头像 opened.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册");
        // The stored head must become a URL under the server's upload path, which shows the upload
        // finished before the save.
        TestShop.await(() -> AccountBean.getIntance().getPic().startsWith(server.baseUrl() + "/MySpringUpload/upload/"));
        // The avatar is the second child of the row that holds the 头像 label.
        ImageView avatar = (ImageView) ((ViewGroup) withText(root(info), "头像").getParent()).getChildAt(1);
        // Glide keeps its Request as the view's tag, so a completed request means the server URL
        // was loaded into the avatar.
        TestShop.await(() -> avatar.getTag() instanceof Request && ((Request) avatar.getTag()).isComplete());
        String pic = AccountBean.getIntance().getPic();
        // pic is blanked locally and refetched. Matching the saved URL again proves the server
        // stored it.
        AccountBean.getIntance().setPic("");
        new AccountsManager().getUserInfo();
        TestShop.await(() -> pic.equals(AccountBean.getIntance().getPic()));
    }

    /** UserInfo → 昵称 → EditTextActivity, "保存": the screen closes and UserInfo shows the new name. */
    @Test
    public void changeNickname() {
        TestShop.signIn("13900090701", "abc123");
        Activity info = userInfo();
        click(info, "昵称");
        Activity edit = next(info).get();
        assertEquals("用户0701", text(edit, R.id.edit_content));
        // Spaces surround the name. The await expects "[小明]", so the saved nickname is trimmed.
        type(edit, R.id.edit_content, "  小明  ");
        // right_part is the title bar's action, the 保存 of this screen.
        click(edit.findViewById(R.id.right_part));
        TestShop.await(() -> edit.isFinishing() && texts(info).contains("[小明]"));
    }

    /** UserInfo → 生日 → date picker: turning the year wheel to 1990 and confirming stores that birthday. */
    @Test
    public void changeBirthday() {
        TestShop.signIn("13900090801", "abc123");
        Activity info = userInfo();
        click(info, "生日");
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // turn() moves the first NumberPicker in the dialog, which is taken to be the year wheel.
        turn(picker, 1990);
        click(picker, "确定");
        TestShop.await(() -> yearOf(AccountBean.getIntance().getBirthday()) == 1990);
        // The birthday is zeroed locally and refetched, so year 1990 can come back only from the
        // server.
        AccountBean.getIntance().setBirthday(0);
        new AccountsManager().getUserInfo();
        TestShop.await(() -> yearOf(AccountBean.getIntance().getBirthday()) == 1990);
    }

    /** UserInfo → 收货地址: add two (city picker from area.txt, the second as default), edit one, delete both. */
    @Test
    public void manageAddresses() {
        TestShop.signIn("13900090901", "abc123");
        // The city picker is filled from DataManager.options1Items, so the list must be loaded
        // before any address is added.
        TestShop.await(() -> !DataManager.options1Items.isEmpty());
        Activity info = userInfo();
        click(info, "收货地址");
        ActivityController<? extends Activity> list = next(info);
        RecyclerView rows = list.get().findViewById(R.id.list);
        // At first the list holds only the add row, count 1. Each saved address pushes the add row
        // down one position, so the second add uses row 1.
        addAddress(list, row(rows, 0).add, "张三", 0, "北京市 市辖区 东城区");
        TestShop.await(() -> rows.getAdapter().getItemCount() == 2);
        // Province index 10 is above zero, so addAddress also turns on the default switch for this
        // second address.
        addAddress(list, row(rows, 1).add, "李四", 10, "浙江省 杭州市 上城区");
        TestShop.await(() -> rows.getAdapter().getItemCount() == 3);
        // The default address comes first, with its mark shown.
        View defaultName = withText(row(rows, 0).getRoot(), "李四");
        // The default mark is the third child of the parent of the name label.
        assertEquals(View.VISIBLE, ((ViewGroup) defaultName.getParent()).getChildAt(2).getVisibility());

        // The default 李四 now sits first, so row 1 is 张三.
        click(row(rows, 1).edit);
        Activity edit = next(list.get()).get();
        assertEquals("张三", text(edit, R.id.input_name));
        type(edit, R.id.input_detail, "天河路2号");
        click(edit, "修改");
        TestShop.await(edit::isFinishing);
        // The list reloads its addresses when resumed, so pausing and resuming shows the edit.
        list.pause().resume();
        // The row joins the region parts without spaces and then appends the detail.
        TestShop.await(() -> texts(rows).contains("[北京市市辖区东城区天河路2号]"));

        // Tapping a whole row opens the editor, where right_part deletes that address.
        click(row(rows, 0).whole);
        Activity delete = next(list.get()).get();
        click(delete.findViewById(R.id.right_part));
        TestShop.await(delete::isFinishing);
        list.pause().resume();
        // Count 2 means one address plus the add row.
        TestShop.await(() -> rows.getAdapter().getItemCount() == 2 && !texts(rows).contains("[李四]"));

        click(row(rows, 0).whole);
        Activity last = next(list.get()).get();
        click(last.findViewById(R.id.right_part));
        TestShop.await(last::isFinishing);
        list.pause().resume();
        // Only the add row remains.
        TestShop.await(() -> rows.getAdapter().getItemCount() == 1);
    }

    /** Mine → settings → 消息提醒: the switch turns off after the server accepts, and back on. */
    @Test
    public void pushSwitch() {
        TestShop.signIn("13900091001", "abc123");
        Activity set = settings(main());
        ImageView switcher = (ImageView) ((ViewGroup) withText(root(set), "消息提醒").getParent()).getChildAt(1);
        assertEquals(R.drawable.switcher_on, shadowOf(switcher.getDrawable()).getCreatedFromResId());
        click(set, "消息提醒");
        TestShop.await(() -> !AccountBean.getIntance().isAlertMessage()
                && shadowOf(switcher.getDrawable()).getCreatedFromResId() == R.drawable.switcher_off);
        click(set, "消息提醒");
        TestShop.await(() -> shadowOf(switcher.getDrawable()).getCreatedFromResId() == R.drawable.switcher_on);
    }

    /** Mine → settings → 退出登录: back on Mine, shown logged out. */
    @Test
    public void logOut() {
        TestShop.signIn("13900091101", "abc123");
        MainActivity main = main();
        Activity set = settings(main);
        click(set, "退出登录");
        assertTrue(set.isFinishing());
        assertFalse(AccountsManager.isLogin());
        TestShop.await(() -> texts(main).contains("[登录/注册]"));
        assertFalse(texts(main).contains("[用户1101]"));
    }

    /** Settings → 清除缓存 (confirm) empties the cache and its label; 关于我们 shows the version. */
    @Test
    public void clearCacheAndAboutUs() throws Exception {
        // 20 KB of junk is written into the app cache directory, so settings has a known size to
        // show.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk"))) {
            out.write(new byte[20 * 1024]);
        }
        Activity set = settings(main());
        // withText is used here as the check that the cache label reads 20KB.
        withText(root(set), "20KB");
        click(set, "清除缓存");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        withText(root(set), "0K");
        // The confirm dialog's 确定 must actually delete the files, not just relabel.
        assertEquals(0, set.getCacheDir().listFiles().length);
        click(set, "关于我们");
        withText(root(next(set).get()), "当前版本：1.0");
    }

    /** Login, Register and PasswordModify check their input before any request and toast the first fault. */
    @Test
    public void accountInputChecks() {
        // Built directly, so no request or server account is involved. Each assertion reads the
        // toast synchronously after the click.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Ten digits fail the phone check first.
        type(login, R.id.input_phone, "1380013800");
        click(login, "登录");
        assertEquals("请输入正确的手机号码", toast());
        type(login, R.id.input_phone, "13800138000");
        click(login, "登录");
        assertEquals("请输入密码", toast());

        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // A number with 2 after the leading 1 is refused, no code is sent, and the button stays
        // clickable.
        type(register, R.id.input_phone, "12800138000");
        click(register, "获取验证码");
        assertEquals("请输入正确手机号", toast());
        assertTrue(register.findViewById(R.id.getVerification).isClickable());
        type(register, R.id.input_phone, "13800138000");
        type(register, R.id.input_password, "abc123");
        click(register, "注册");
        // With phone and password valid, the missing code is reported first.
        assertEquals("请输入验证码", toast());
        type(register, R.id.input_verification_code, "123456");
        type(register, R.id.input_password, "abc_123");
        click(register, "注册");
        // The underscore breaks the six-to-sixteen letters-or-digits rule.
        assertEquals("密码必须由6-16位的数字字母组成", toast());

        Activity modify = Robolectric.buildActivity(PasswordModifyActivity.class).setup().get();
        type(modify, R.id.input_verification_code, "123456");
        type(modify, R.id.input_password, "abc123");
        type(modify, R.id.input_password_repeat, "abc124");
        click(modify, "确认修改");
        assertEquals("两次输入的密码不一致", toast());
        assertFalse(login.isFinishing() || register.isFinishing() || modify.isFinishing());
        // No SMS code exists for the refused number, so no request went out.
        assertNull(server.lastSmsCode("12800138000"));
    }

    /** The address editor checks name, phone, city and detail in that order before any request. */
    @Test
    public void addressInputChecks() {
        Activity edit = Robolectric.buildActivity(AddressEditActivity.class, new Intent().putExtra("type", 1)).setup().get();
        click(edit, "保存并使用");
        assertEquals("联系人不能为空", toast());
        type(edit, R.id.input_name, "张三");
        type(edit, R.id.input_contact, "1381234567");
        click(edit, "保存并使用");
        assertEquals("请输入正确的手机号", toast());
        type(edit, R.id.input_contact, "13812345678");
        click(edit, "保存并使用");
        assertEquals("请选择所在城市", toast());
        // Confirming the picker without turning it picks its first entry. This needs the area list
        // to be loaded.
        TestShop.await(() -> !DataManager.options1Items.isEmpty());
        click(edit.findViewById(R.id.txt_location));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(edit, "保存并使用");
        assertEquals("请输入详细地址", toast());
        assertFalse(edit.isFinishing());
    }

    // ---- the steps a user takes ----

    private static MainActivity main() {
        // setup() runs the activity to resumed. The bottom tab is then switched to Mine.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_mine));
        return main;
    }

    private static Activity settings(MainActivity main) {
        // Mine's locationIcon opens settings.
        click(mine(main).locationIcon);
        return next(main).get();
    }

    private static Activity accountSafe() {
        Activity set = settings(main());
        click(set, "账户安全");
        return next(set).get();
    }

    private static Activity userInfo() {
        // userInfo clicks the user's name by its text, so it waits until user info has filled the
        // name.
        TestShop.await(() -> Validation.StrNotNull(AccountBean.getIntance().getName()));
        MainActivity main = main();
        click(main, AccountBean.getIntance().getName());
        return next(main).get();
    }

    /**
     * addRow is the add row to tap. province is the wheel index to turn, and shown is the region
     * text expected after confirming.
     */
    private static void addAddress(ActivityController<? extends Activity> list, View addRow, String name, int province, String shown) {
        click(addRow);
        Activity edit = next(list.get()).get();
        type(edit, R.id.input_name, name);
        type(edit, R.id.input_contact, "13812345678");
        click(edit.findViewById(R.id.txt_location));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        turn(picker, province);
        click(picker, "确定");
        assertEquals(shown, text(edit, R.id.txt_location));
        type(edit, R.id.input_detail, "天河路1号");
        // Any province above zero also turns on the default switch, so callers choose the default
        // through the index.
        if (province > 0) {
            click(edit.findViewById(R.id.switch_default));
        }
        click(edit, "保存并使用");
        TestShop.await(edit::isFinishing);
        // Resuming makes the list reload, so the caller can await the new count.
        list.pause().resume();
    }

    /**
     * The binding of the Mine fragment's view. The test fails if no MineFragment is attached.
     */
    private static FragmentMainMineBinding mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return DataBindingUtil.getBinding(f.getView());
            }
        }
        throw new AssertionError("Mine is not shown");
    }

    private static ItemAddressBinding row(RecyclerView rows, int position) {
        // findViewHolderForAdapterPosition returns null when the row is not laid out. The
        // assertion turns that into a named failure.
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return DataBindingUtil.getBinding(holder.itemView);
    }

    /** Turns the first wheel of a picker to a value, as a fling would. */
    private static void turn(View picker, int value) {
        // NumberPicker.setValue does not call the value-change listener, so the listener is called
        // by hand with the old and new values, as a fling would.
        NumberPicker wheel = (NumberPicker) TestShop.find(picker, NumberPicker.class::isInstance);
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int yearOf(long time) {
        // The year is read in the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.YEAR);
    }

    /** A 1x1 PNG. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
}
