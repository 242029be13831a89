/*
 * Helps screens draw under the status bar. It reads the bar height from the system dimen resource,
 * makes the bar transparent or the theme's primary color with the layout extending beneath it, and
 * switches the bar's icon color between dark and light. Each step returns early on API levels that
 * lack the feature.
 */
package com.welrarex.clotheshelper.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类：沉浸式透明状态栏、状态栏高度、状态栏文字颜色
 */
public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Yields 0 when the platform has no status_bar_height dimen, so callers that pad by this
        // height add nothing.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 内容延伸到状态栏下方
     *
     * @param useThemeColor 状态栏使用主题色colorPrimary，否则透明
     * @param darkText      状态栏文字使用深色
     */
    public static void setStatusBar(Activity activity, boolean useThemeColor, boolean darkText) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        Window window = activity.getWindow();
        // The translucent flag must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, or
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets content start at the top edge behind the bar, so layouts need
        // their own top padding, for example from getStatusBarHeight.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        int color = Color.TRANSPARENT;
        if (useThemeColor) {
            TypedValue value = new TypedValue();
            // If the theme does not resolve colorPrimary, color stays TRANSPARENT.
            if (activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)) color = value.data;
        }
        window.setStatusBarColor(color);
        setStatusTextColor(darkText, activity);
    }

    /**
     * @param dark true为深色文字（浅色背景时），false为浅色文字
     */
    public static void setStatusTextColor(boolean dark, Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decor = activity.getWindow().getDecorView();
        // Reads the current flags first and changes only the light-status-bar bit, so the layout
        // flags set by setStatusBar are kept.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
