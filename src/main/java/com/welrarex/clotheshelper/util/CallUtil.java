/*
 * Opens the dialer with the number filled in, through an ACTION_DIAL intent with a tel: URI; no
 * call is placed until the user confirms.
 */
package com.welrarex.clotheshelper.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 拨打电话工具类，打开拨号界面并填入号码
 */
public class CallUtil {

    public static void CallNumber(String phone, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }
}
