/*
 * Application entry point that keeps a static reference to itself for getInstance and sets up the
 * app's helper libraries once, in a fixed order, in onCreate. MultiDex is installed earlier, in
 * attachBaseContext, before onCreate runs.
 */
package com.welrarex.clotheshelper.application;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.welrarex.clotheshelper.control.DataManager;
import com.welrarex.clotheshelper.util.AppManager;
import com.welrarex.clotheshelper.util.AppUtils;
import com.welrarex.clotheshelper.util.CrashHandler;
import com.welrarex.clotheshelper.util.ToastUtils;

public class App extends MultiDexApplication {

    /**
     * Assigned in onCreate, so getInstance returns null for any code that runs before that, such
     * as attachBaseContext.
     */
    private static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any helper is initialized, so code reached from those helpers through
        // getInstance already sees this instance.
        app = this;
        //初始化吐司
        initToast();
        //初始化log
        initLog();
        //初始化客服
        initKeFu();
        //工具类
        AppUtils.init(this);
        //初始化Activity管理类
        AppManager.init(this);
        //初始化Hawk
        Hawk.init(app)
                .build();
        //加载缓存数据和省市区数据（需在Hawk初始化之后）
        DataManager.initDate();
        //全局异常统计
        CrashHandler.getInstance(this);
    }

    public static App getInstance(){
        return app;
    }

    private void initToast(){
        ToastUtils.init(this);
    }



    private void initLog(){
        // Uses the log tag "LYM", prints one method line of stack trace per entry and leaves out
        // the thread info.
        Logger.init("LYM")
                .methodCount(1)
                .hideThreadInfo();
    }

    private void initKeFu(){
        ChatClient.Options options = new ChatClient.Options();
        options.setAppkey("YOUR_APP_KEY");
        options.setTenantId("YOUR_TENANT_ID");
        // The UI provider is initialized only when the chat client reports a successful init; on
        // false nothing more is set up and nothing is retried.
        if(ChatClient.getInstance().init(this, options)){
            UIProvider.getInstance().init(this);
        }
    }


    /**
     * 分包
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so classes in the secondary dex files can
        // already be loaded when onCreate starts.
        MultiDex.install(this);
    }
}
