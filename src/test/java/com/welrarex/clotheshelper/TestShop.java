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
        await(() -> AccountBean.getIntance().isLogin());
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
                Thread.sleep(20);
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
}
