package com.welrarex.clotheshelper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.control.account.AccountsMessage;
import com.welrarex.clotheshelper.net.CreateRetrofit;
import com.welrarex.clotheshelper.net.NetBean;
import com.welrarex.clotheshelper.net.NetCallBack;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shopserver.ShopServer;

/**
 * Test support: one replacement shop server per Robolectric sandbox, the setting that sends the app's requests to it,
 * and a bounded wait that idles the main looper until the server's answer has been handled.
 */
public final class TestShop {

    private static ShopServer server;

    private TestShop() {
    }

    /**
     * Call first in every job test: points the app at this sandbox's server and drops what an earlier test left in the
     * app's static state (the Retrofit client, the logged-in account, EventBus subscribers of unfinished screens).
     */
    public static ShopServer server() {
        if (server == null) {
            server = ShopServer.start(0);
        }
        System.setProperty("clotheshelper.server", server.baseUrl());
        setStatic(CreateRetrofit.class, "instance", null);
        setStatic(EventBus.class, "defaultInstance", null);
        AccountsManager.loginToDo = null;
        CreateRetrofit.clearErrorRequest();
        AccountBean.clear();
        return server;
    }

    /** Registers a new user through the app's own account calls (with the SMS code the server issued) and logs it in. */
    public static void signIn(String phone, String password) {
        AccountsManager accounts = new AccountsManager();
        accounts.getVerificationCode(phone);
        await(() -> server.lastSmsCode(phone) != null);
        Registered registered = new Registered();
        EventBus.getDefault().register(registered);
        accounts.register(phone, password, server.lastSmsCode(phone), "");
        await(() -> registered.done);
        EventBus.getDefault().unregister(registered);
        accounts.login(phone, password);
        // login fetches the profile afterwards: wait for it, so that its late answer overwrites nothing a test sets
        await(() -> AccountBean.getIntance().isLogin() && !AccountBean.getIntance().getName().isEmpty());
    }

    /** Waits for the register call's answer. */
    public static final class Registered {
        volatile boolean done;

        @Subscribe
        public void onEvent(AccountsMessage message) {
            if (message.getEventType() == AccountsMessage.REGISTER) {
                assertTrue(message.getErrorMsg(), message.isSuccessful());
                done = true;
            }
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                assertTrue("condition not met within 10 s", System.currentTimeMillis() < end);
                sleep();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Puts a line of a good (with a coat and a trouser size) into the logged-in user's cart through the app's own call. */
    public static void addToCart(String goodId, String coatSizeId, String trouserSizeId) {
        final boolean[] done = {false};
        CreateRetrofit.getInstance().addToCart(goodId, "", "", "", coatSizeId, "", trouserSizeId, "", 1,
                new NetCallBack<NetBean>() {
                    @Override
                    protected void onSuccess(NetBean netBean) {
                        done[0] = true;
                    }
                });
        await(() -> done[0]);
    }

    /** The texts of the TextViews under root that are shown on screen (not gone, not clipped away), in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    // ---- screen helpers of the job tests ----

    /** Lets the 300 ms click throttle pass, taps the view (a tap on a view that takes no clicks reaches its clickable parent) and runs what the click posted. */
    public static void click(android.view.View view) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        while (!view.isClickable() && view.getParent() instanceof android.view.View) view = (android.view.View) view.getParent();
        assertTrue("disabled: " + view, view.isEnabled());
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Signs a new user in and opens the app. */
    public static com.welrarex.clotheshelper.view.activity.MainActivity main(String phone) {
        signIn(phone, "abc123");
        return org.robolectric.Robolectric.buildActivity(com.welrarex.clotheshelper.view.activity.MainActivity.class).setup().get();
    }

    /** Opens the "mine" tab and one of its entries. */
    public static <T extends android.app.Activity> T fromMine(android.app.Activity main, int entry, Class<T> screen) {
        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(entry));
        return next(main, screen);
    }

    /** Taps the first shown view with this text on a screen that takes taps itself or through a view holding it. */
    public static void click(android.app.Activity screen, String text) {
        click(root(screen), text);
    }

    /** Taps the first shown view with this text under root that takes taps itself or through a view holding it. */
    public static void click(android.view.View root, String text) {
        android.view.View view = withText(root, text, v -> listener(v) != null);
        click(listener(view));
    }

    /** The view itself or the nearest view holding it that has a click listener, or null. */
    private static android.view.View listener(android.view.View v) {
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
        return v;
    }

    /** Starts the screen the activity asked for last, as the system would, and lets its 300 ms click guard pass. */
    public static org.robolectric.android.controller.ActivityController<? extends android.app.Activity> next(android.app.Activity from) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen started from " + from, intent != null);
        try {
            Class<? extends android.app.Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Activity.class);
            org.robolectric.android.controller.ActivityController<? extends android.app.Activity> screen = org.robolectric.Robolectric.buildActivity(type, intent).setup();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen the activity asked for last, which must be of this type. */
    public static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        android.app.Activity screen = next(from).get();
        org.junit.Assert.assertEquals(type, screen.getClass());
        return type.cast(screen);
    }

    /** The text of the app's last toast (its own toast view). */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : ((android.widget.TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    /** The data binding of the given class inside the activity's window. */
    public static <B extends android.databinding.ViewDataBinding> B binding(android.app.Activity activity, Class<B> type) {
        android.view.View root = find(activity.getWindow().getDecorView(), v -> type.isInstance(android.databinding.DataBindingUtil.getBinding(v)));
        assertTrue("no " + type.getSimpleName(), root != null);
        return type.cast(android.databinding.DataBindingUtil.getBinding(root));
    }

    /** The first shown view (depth first) under root whose text equals text, once it is there. */
    public static android.view.View withText(android.view.View root, String text) {
        return withText(root, text, v -> true);
    }

    /** As withText, the first such view that also passes the test. */
    private static android.view.View withText(android.view.View root, String text, java.util.function.Predicate<android.view.View> test) {
        android.view.View found = null;
        for (long end = System.currentTimeMillis() + 10000; found == null && System.currentTimeMillis() < end; sleep()) {
            shadowOf(Looper.getMainLooper()).idle();
            found = find(root, v -> v instanceof android.widget.TextView && v.isShown() && text.equals(((android.widget.TextView) v).getText().toString()) && test.test(v));
        }
        assertTrue("no view shows " + text + " in " + texts(root), found != null);
        return found;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The first view (depth first) under v that passes the test, or null. */
    public static android.view.View find(android.view.View v, java.util.function.Predicate<android.view.View> test) {
        if (test.test(v)) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View found = find(((android.view.ViewGroup) v).getChildAt(i), test);
            if (found != null) return found;
        }
        return null;
    }

    /** Sends one request through the app's own net layer (for state a job test needs first) and waits for success. */
    public static void call(java.util.function.Consumer<com.welrarex.clotheshelper.net.NetCallBack<com.welrarex.clotheshelper.net.NetBean>> request) {
        String[] answer = new String[1];
        request.accept(new com.welrarex.clotheshelper.net.NetCallBack<com.welrarex.clotheshelper.net.NetBean>() {
            @Override
            protected void onSuccess(com.welrarex.clotheshelper.net.NetBean bean) {
                answer[0] = "";
            }

            @Override
            protected void onMessage(String msg) {
                answer[0] = msg;
            }
        });
        await(() -> answer[0] != null);
        org.junit.Assert.assertEquals("", answer[0]);
    }

    /** The window's root view of a screen. */
    public static android.view.View root(android.app.Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Every shown text on a screen, each in brackets: [a][b]... */
    public static String texts(android.app.Activity activity) {
        return texts(root(activity));
    }

    /** Every text under v that is not hidden (by v or a view inside it), each in brackets: [a][b]... */
    public static String texts(android.view.View v) {
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() != android.view.View.VISIBLE) return "";
        if (v instanceof android.widget.TextView) sb.append('[').append(((android.widget.TextView) v).getText()).append(']');
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++)
            sb.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** Turns a wheel (0 = first) of the open picker dialog by steps, as a finger would, and confirms the choice. */
    public static void pick(int wheel, int steps) {
        android.view.View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        java.util.List<android.view.View> wheels = new java.util.ArrayList<>();
        find(dialog, v -> v instanceof android.widget.NumberPicker && !wheels.add(v));
        android.widget.NumberPicker picker = (android.widget.NumberPicker) wheels.get(wheel);
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(picker, "setValueInternal",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, picker.getValue() + steps),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        click(withText(dialog, "确定"));
    }
}
