package com.welrarex.clotheshelper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

import shopserver.ShopServer;

/**
 * Test support: one replacement shop server per Robolectric sandbox, the setting that sends the app's requests to it,
 * and a bounded wait that idles the main looper until the server's answer has been handled.
 */
public final class TestShop {

    private static ShopServer server;

    private TestShop() {
    }

    public static ShopServer server() {
        if (server == null) {
            server = ShopServer.start(0);
        }
        System.setProperty("clotheshelper.server", server.baseUrl());
        return server;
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
}
