/*
 * Stand-in for the customer-service chat SDK's com.hyphenate.chat.ChatClient (no registry here serves it),
 * written from the project's callers. The chat service itself is not rebuilt: init accepts any options with an
 * app key, login accepts any non-empty user name and password and remembers the user, and every callback is
 * delivered on the main thread.
 */
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {

    /** Error code for a login without a user name or password. */
    public static final int ERROR_INVALID_USER = 1;
    /** Error code for a call made before a successful init. */
    public static final int ERROR_NOT_INITIALIZED = 2;

    private static final String PREFS = "chat_client";
    private static final String KEY_USER = "user";

    private static ChatClient instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SharedPreferences prefs;
    private Options options;
    private String currentUser;

    public static synchronized ChatClient getInstance() {
        if (instance == null) {
            instance = new ChatClient();
        }
        return instance;
    }

    private ChatClient() {
    }

    /** Succeeds when the options carry an app key; the user logged in before is restored. */
    public synchronized boolean init(Context context, Options options) {
        if (context == null || options == null || TextUtils.isEmpty(options.getAppkey())) {
            return false;
        }
        this.options = options;
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        currentUser = prefs.getString(KEY_USER, null);
        return true;
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public synchronized String currentUserName() {
        return currentUser;
    }

    public void login(String userName, String password, Callback callback) {
        synchronized (this) {
            if (prefs == null) {
                postError(callback, ERROR_NOT_INITIALIZED, "chat client is not initialized");
                return;
            }
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
                postError(callback, ERROR_INVALID_USER, "user name or password is empty");
                return;
            }
            setCurrentUser(userName);
        }
        postSuccess(callback);
    }

    public void logout(boolean unbindDeviceToken, Callback callback) {
        synchronized (this) {
            setCurrentUser(null);
        }
        postSuccess(callback);
    }

    private void setCurrentUser(String user) {
        currentUser = user;
        if (prefs != null) {
            prefs.edit().putString(KEY_USER, user).apply();
        }
    }

    private void postSuccess(final Callback callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    private void postError(final Callback callback, final int code, final String error) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, error);
            }
        });
    }

    public static class Options {
        private String appkey;
        private String tenantId;

        public Options() {
        }

        public void setAppkey(String appkey) {
            this.appkey = appkey;
        }

        public String getAppkey() {
            return appkey;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }
    }
}
