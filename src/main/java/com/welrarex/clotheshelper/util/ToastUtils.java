/*
 * Shows a toast with a custom layout, placed at the centre and offset by a quarter of the screen
 * height. showToast also logs the message with the file and line of the first caller outside this
 * class. init must run first, because showToast uses the application context that init stores.
 */
package com.welrarex.clotheshelper.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.welrarex.clotheshelper.R;

/**
 * 吐司工具类
 */
public class ToastUtils {

    private static final int DEFAULT_TIME = 0;
    private static final int DEFAULT_POSITION = Gravity.BOTTOM;
    private static final int DEFAULT_XOFFSET = 0;
    private static final int DEFAULT_YOFFSET = Integer.MAX_VALUE;

    private static Context mContext = null;

    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context cannot be null.");
        }
        // Keeps the application context so that the static field never holds an Activity.
        mContext = context.getApplicationContext();
    }

    public static void showToast(String msg) {

        // A message for which Validation.StrisNull returns true is neither logged nor shown.
        if (!Validation.StrisNull(msg)) {

            StackTraceElement[] sts = Thread.currentThread().getStackTrace();

            int i = 0, len = sts.length;
            boolean p = false;
            StringBuilder sb = new StringBuilder();

            // 找到第一个位于ToastUtils之外的调用位置
            for (; i < len; i++) {

                // Once a frame from ToastUtils.java has been seen, later frames from that file are
                // skipped and the loop stops at the first frame from another file. Frames before
                // the first ToastUtils frame, such as the stack-trace call itself, are ignored.
                if (p) {
                    if ((ToastUtils.class.getSimpleName() + ".java").equals(
                            sts[i].getFileName())) {
                        continue;
                    }
                    break;
                }

                if ((ToastUtils.class.getSimpleName() + ".java").equals(
                        sts[i].getFileName())) {
                    p = true;
                }

            }

            // If no such frame exists, i equals len and the location is logged as (null:-1).
            sb.append("Toast提示内容：").append(msg).append("\n").append("位置：")
                    .append(" (").append(i < len ? sts[i].getFileName() : null).append(":")
                    .append(i < len ? sts[i].getLineNumber() : -1).append(")").append("\n");

            Logger.t("TOAST").d(sb.toString());

            show(mContext, msg);

        }


    }


    //弹出自定义提示框
    public static void show(Context context, String content) {

        View view = LayoutInflater.from(context).inflate(R.layout.toast_xml, null);

        TextView tv = (TextView) view.findViewById(R.id.text);

        tv.setText(content);

        Toast toast = new Toast(context);

        toast.setView(view);

        toast.setDuration(Toast.LENGTH_SHORT);

        // CENTER gravity with a y offset of a quarter of the screen height moves the toast away
        // from the exact middle of the screen.
        toast.setGravity(Gravity.CENTER, DEFAULT_XOFFSET, (int) (ContextUtils.getSreenHeight(context) * 0.25));

        toast.show();

    }


}
