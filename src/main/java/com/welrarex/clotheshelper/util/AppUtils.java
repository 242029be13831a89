/*
 * Keeps the Application passed to init for resource lookups, and reads the version name from the
 * package manager.
 */
package com.welrarex.clotheshelper.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

/**
 * 应用信息工具类
 */
public class AppUtils {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Resources getResource() {
        // Throws NullPointerException if init has not run, since application is still null.
        return application.getResources();
    }

    /**
     * 版本名，取不到时为空字符串
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
