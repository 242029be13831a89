/*
 * Keeps a list of live activities through Application lifecycle callbacks registered by init, with
 * the most recently resumed one at the end. currentActivity reads that end. backToMainActivity
 * finishes everything except MainActivity instances and starts a MainActivity if none is listed.
 * finishAllActivityAndExit finishes all of them and kills the process. init must run before the
 * other methods give useful results.
 */
package com.welrarex.clotheshelper.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.welrarex.clotheshelper.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity管理类，通过生命周期回调维护界面栈，栈顶为最近显示的界面
 */
public class AppManager {

    private static Application application;
    private static final List<Activity> activityStack = new ArrayList<>();

    public static void init(Application app) {
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityStack.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                //显示到前台的界面移到栈顶
                if (activityStack.remove(activity)) activityStack.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityStack.remove(activity);
            }
        });
    }

    /**
     * 当前界面（栈顶），没有界面时为null
     */
    public static Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    /**
     * 关闭主界面之上的所有界面，回到首页
     */
    public static void backToMainActivity() {
        boolean hasMain = false;
        // Iterates over a copy because finishing can lead to onActivityDestroyed removing entries
        // from the list.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity instanceof MainActivity) {
                hasMain = true;
            } else {
                activity.finish();
            }
        }
        // Without a MainActivity in the list, a new one is started from the application context,
        // which needs FLAG_ACTIVITY_NEW_TASK.
        if (!hasMain && application != null) {
            Intent intent = new Intent(application, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        }
    }

    /**
     * 关闭所有界面并退出程序
     */
    public static void finishAllActivityAndExit() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        // The list is cleared by hand because the process is killed right after, and destroy
        // callbacks cannot be relied on to empty it.
        activityStack.clear();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
