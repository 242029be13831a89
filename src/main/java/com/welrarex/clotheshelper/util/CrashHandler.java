/*
 * Installs itself as the default uncaught-exception handler when the single instance is first
 * created. Each crash is logged under the CRASH tag, then passed to the handler that was installed
 * before.
 */
package com.welrarex.clotheshelper.util;

import android.content.Context;

import com.orhanobut.logger.Logger;

/**
 * 全局异常捕获，记录日志后交给系统原有的处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
        // The old handler is read before this one replaces it; reading it afterwards would make
        // the handler forward to itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public static synchronized CrashHandler getInstance(Context context) {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Logger.t("CRASH").e(throwable, "程序异常:" + thread.getName());
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
