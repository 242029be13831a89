/*
 * Sends requests built by hand, or one real HTTP round trip, through CreateRetrofit.setSubscribe
 * and checks which NetCallBack hook each answer reaches. Answers are made by Gson from JSON, as
 * the server would send them. setUp swaps every Rx scheduler for trampoline and starts each test
 * logged out with an empty token. tearDown drops any kept request and the server setting, so no
 * test sees what an earlier one left. The invalid-token tests show that a request answered with
 * CODE_TOKEN_INVALID is kept for repeatErrorRequest only if a token was set.
 */
package com.welrarex.clotheshelper.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.bean.good.BrandNetBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * NetCallBack's dispatch by status code and on transport errors, and the clotheshelper.server
 * setting. All schedulers run in place, so each request finishes inside the call.
 */
@RunWith(RobolectricTestRunner.class)
public class NetCallBackTest {

    /**
     * Records what each hook received, in order, so a test can check both lists at once.
     */
    private static class Recorder<T> extends NetCallBack<NetBean<T>> {
        final List<T> successes = new ArrayList<>();
        final List<String> messages = new ArrayList<>();

        @Override
        protected void onSuccess(NetBean<T> bean) {
            successes.add(bean.getResult());
        }

        @Override
        protected void onMessage(String message) {
            // Calling super keeps NetCallBack's own reaction to a message; the list only records
            // the message.
            super.onMessage(message);
            messages.add(message);
        }
    }

    private static NetBean<String> bean(int code, String msg, String result) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("msg", msg);
        json.addProperty("result", result);
        // The anonymous TypeToken keeps the generic type, so result is read as a String and not as
        // a raw JSON value.
        return new Gson().fromJson(json, new TypeToken<NetBean<String>>() {
        }.getType());
    }

    @Before
    public void setUp() {
        // With trampoline, subscribing runs the request and its callbacks at once on the test
        // thread, so the asserts that follow setSubscribe see the outcome.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // An empty token is the logged-out state that invalidTokenWhileLoggedOutIsNotKept depends
        // on.
        AccountBean.getIntance().setToken("");
    }

    @After
    public void tearDown() {
        // A request kept by an invalid-token test would otherwise be replayed in a later test.
        CreateRetrofit.clearErrorRequest();
        System.clearProperty("clotheshelper.server");
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void successCodeReachesOnSuccessOnly() {
        Recorder<String> callBack = new Recorder<>();
        // Code CODE_SUCCESS with result "token-1" gives exactly one success holding "token-1" and
        // no message.
        CreateRetrofit.setSubscribe(Observable.just(bean(NetCallBack.CODE_SUCCESS, "ok", "token-1")), callBack);
        assertEquals(Collections.singletonList("token-1"), callBack.successes);
        assertTrue(callBack.messages.isEmpty());
    }

    @Test
    public void businessFailureShowsServerMessage() {
        Recorder<String> callBack = new Recorder<>();
        CreateRetrofit.setSubscribe(Observable.just(bean(NetCallBack.CODE_FAIL, "密码错误", null)), callBack);
        assertEquals(Collections.singletonList("密码错误"), callBack.messages);
        assertTrue(callBack.successes.isEmpty());
    }

    @Test
    public void invalidTokenKeepsRequestForReplayAfterLogin() {
        AtomicInteger calls = new AtomicInteger();
        Recorder<String> callBack = new Recorder<>();
        // fromCallable runs again on each subscription: the first run answers token-invalid, and
        // any replay answers success with "again".
        Observable<NetBean<String>> request = Observable.fromCallable(() -> calls.incrementAndGet() == 1
                ? bean(NetCallBack.CODE_TOKEN_INVALID, "请登录", null) : bean(NetCallBack.CODE_SUCCESS, "ok", "again"));

        AccountBean.getIntance().setToken("expired");
        CreateRetrofit.setSubscribe(request, callBack);
        assertTrue(callBack.successes.isEmpty());
        assertTrue(callBack.messages.isEmpty());
        // The invalid-token answer ends the login, yet no hook is called: the request is kept for
        // later, not failed.
        assertFalse(AccountBean.getIntance().isLogin());

        // The replay subscribes again, so calls reaches 2 and the same callback gets the success.
        CreateRetrofit.repeatErrorRequest();
        assertEquals(Collections.singletonList("again"), callBack.successes);
        // Once answered, the request is no longer kept.
        CreateRetrofit.repeatErrorRequest();
        // Still 2: the second repeat found nothing kept to run.
        assertEquals(2, calls.get());
        assertTrue(callBack.messages.isEmpty());
    }

    @Test
    public void invalidTokenWhileLoggedOutIsNotKept() {
        AtomicInteger calls = new AtomicInteger();
        // The token is the empty one from setUp, so the request is not kept: the repeat below runs
        // nothing and calls stays at 1.
        CreateRetrofit.setSubscribe(Observable.fromCallable(() -> {
            calls.incrementAndGet();
            return bean(NetCallBack.CODE_TOKEN_INVALID, "请登录", null);
        }), new Recorder<String>());
        CreateRetrofit.repeatErrorRequest();
        assertEquals(1, calls.get());
    }

    @Test
    public void transportErrorShowsNetworkMessage() {
        Recorder<String> callBack = new Recorder<>();
        // Any error from the Observable, here an IOException, ends up as the fixed text "网络异常" and
        // not the exception's own message.
        CreateRetrofit.setSubscribe(Observable.<NetBean<String>>error(new IOException("connection refused")), callBack);
        assertEquals(Collections.singletonList("网络异常"), callBack.messages);
        assertTrue(callBack.successes.isEmpty());
    }

    @Test
    public void serverSettingRewritesAbsoluteUrls() throws IOException {
        List<String> paths = new ArrayList<>();
        // Port 0 lets the system choose a free port on the loopback address, read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            // The result is a list holding one brand with id 3, the value checked after the call.
            byte[] body = "{\"code\":200,\"msg\":\"ok\",\"result\":[{\"id\":3,\"name\":\"测试品牌\"}]}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            // The setting holds only scheme, host and port; the test's own server stands in for
            // the app's.
            System.setProperty("clotheshelper.server", "http://127.0.0.1:" + server.getAddress().getPort());
            Recorder<List<BrandNetBean>> callBack = new Recorder<>();
            // The handler records the path before it answers, and the call waits for the answer,
            // so paths is filled once this returns.
            new CreateRetrofit().getBrandList(callBack);

            // The path stays as it was while host and port are replaced by the setting.
            assertEquals(Collections.singletonList("/brand/getBrandList"), paths);
            assertEquals(1, callBack.successes.size());
            assertEquals(3, callBack.successes.get(0).get(0).getId());
            assertTrue(callBack.messages.isEmpty());
        } finally {
            // Stopping in finally frees the port even when an assert fails.
            server.stop(0);
        }
    }
}
