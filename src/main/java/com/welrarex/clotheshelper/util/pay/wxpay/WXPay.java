/*
 * Singleton that sends a WeChat Pay request built from a server JSON string and reports the result
 * once. init creates the IWXAPI and registers the app id. doPay stores the callback and sends the
 * request. onResp, called with the WeChat response, ends the payment. Every outcome goes through
 * finish, which clears the callback before calling it.
 */
package com.welrarex.clotheshelper.util.pay.wxpay;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付：参数为服务端返回的json（appid、partnerid、prepayid、noncestr、timestamp、package、sign）
 */
public class WXPay implements IWXAPIEventHandler {

    //错误码：未安装微信或版本过低、参数错误、支付失败
    public static final int NO_OR_LOW_WX = 1;
    public static final int ERROR_PAY_PARAM = 2;
    public static final int ERROR_PAY = 3;

    private static WXPay instance;
    private final IWXAPI api;
    private WXPayResultCallBack callback;

    private WXPay(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, null, this);
        api.registerApp(appId);
    }

    /**
     * 每次支付前调用，已初始化时不重复创建
     */
    public static void init(Context context, String appId) {
        // Later calls with another context or app id are ignored; the first ones stay in use.
        if (instance == null) {
            instance = new WXPay(context, appId);
        }
    }

    /**
     * Returns null until init has run.
     */
    public static WXPay getInstance() {
        return instance;
    }

    public void doPay(String payParam, WXPayResultCallBack callback) {
        this.callback = callback;
        // Fails early with NO_OR_LOW_WX; the callback is already stored, so finish can deliver it.
        if (!api.isWXAppInstalled()) {
            finish(NO_OR_LOW_WX);
            return;
        }
        PayReq req = new PayReq();
        try {
            // optString returns "" for a missing key, so missing fields are caught by checkArgs
            // below; only a JSONException or NullPointerException while parsing reaches the catch.
            JSONObject param = new JSONObject(payParam);
            req.appId = param.optString("appid");
            req.partnerId = param.optString("partnerid");
            req.prepayId = param.optString("prepayid");
            req.nonceStr = param.optString("noncestr");
            req.timeStamp = param.optString("timestamp");
            req.packageValue = param.optString("package");
            req.sign = param.optString("sign");
        } catch (JSONException | NullPointerException e) {
            finish(ERROR_PAY_PARAM);
            return;
        }
        // A request that fails checkArgs, or that sendReq does not accept, ends as
        // ERROR_PAY_PARAM; otherwise the result arrives later through onResp.
        if (!req.checkArgs() || !api.sendReq(req)) {
            finish(ERROR_PAY_PARAM);
        }
    }

    /**
     * 微信返回的支付结果：0成功，-2用户取消，其他为失败
     */
    @Override
    public void onResp(BaseResp resp) {
        // Collapses WeChat's codes to three outcomes: 0 is success, -2 is cancel, and anything
        // else is ERROR_PAY, so an errCode of -1 becomes onError(3).
        finish(resp.errCode == 0 ? 0 : resp.errCode == -2 ? -2 : ERROR_PAY);
    }

    //每次支付只回调一次
    private void finish(int code) {
        // Taking and clearing the callback first makes a second finish for the same payment, such
        // as a late onResp, do nothing.
        WXPayResultCallBack temp = callback;
        callback = null;
        if (temp == null) return;
        if (code == 0) {
            temp.onSuccess();
        } else if (code == -2) {
            temp.onCancel();
        } else {
            temp.onError(code);
        }
    }

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }
}
