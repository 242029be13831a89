/*
 * Runs an Alipay payment on a new background thread, because PayTask.payV2 blocks until the
 * payment ends. The result is then posted to the main thread, and its resultStatus string is
 * mapped onto one of the four callback methods.
 */
package com.welrarex.clotheshelper.util.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付：在子线程调起支付，结果回到主线程回调
 */
public class Alipay {

    //错误码：支付结果解析错误、支付失败、网络连接错误
    public static final int ERROR_RESULT = 1;
    public static final int ERROR_PAY = 2;
    public static final int ERROR_NETWORK = 3;

    private final Activity activity;
    private final String payParam;
    private final AlipayResultCallBack callback;
    /**
     * Bound to the main looper, so the callbacks run on the UI thread whichever thread posts them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Alipay(Activity activity, String payParam, AlipayResultCallBack callback) {
        this.activity = activity;
        this.payParam = payParam;
        this.callback = callback;
    }

    public void doPay() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The second argument, true, lets the SDK show its loading indicator while it
                // works.
                final Map<String, String> result = new PayTask(activity).payV2(payParam, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onResult(result == null ? null : result.get("resultStatus"));
                    }
                });
            }
        }).start();
    }

    private void onResult(String resultStatus) {
        if (callback == null) return;
        // Anything that is not all digits, including a null map or a missing key, is reported as
        // ERROR_RESULT.
        if (resultStatus == null || !resultStatus.matches("\\d+")) {
            callback.onError(ERROR_RESULT);
            return;
        }
        switch (resultStatus) {
            case "9000"://支付成功
                callback.onSuccess();
                break;
            case "8000"://处理中
            case "6004"://结果未知
                callback.onDealing();
                break;
            case "6001"://用户取消
                callback.onCancel();
                break;
            case "6002"://网络连接出错
                callback.onError(ERROR_NETWORK);
                break;
            // Any other numeric status, for example "4000", ends in ERROR_PAY.
            default:
                callback.onError(ERROR_PAY);
                break;
        }
    }

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }
}
