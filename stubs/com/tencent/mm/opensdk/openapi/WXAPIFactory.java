/*
 * Stand-in for the WeChat OpenSDK's com.tencent.mm.opensdk.openapi.WXAPIFactory (WeChat Pay is not
 * rebuilt here). There is no WeChat app and no WXPayEntryActivity to carry its answer back, so the
 * API made here answers each valid request itself, on the main thread, to the handler given at
 * creation: errCode -2 (the user cancelled). Only a test's own call to setTestErrCode (0 = paid)
 * changes that answer.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXAPIFactory {

    private static volatile int testErrCode = -2;

    /** For tests only: the errCode the next payments answer (0 paid, -2 cancelled). */
    public static void setTestErrCode(int errCode) {
        testErrCode = errCode;
    }

    public static IWXAPI createWXAPI(Context context, String appId, final IWXAPIEventHandler answerTo) {
        return new IWXAPI() {
            private String registeredAppId = appId;

            @Override
            public boolean registerApp(String id) {
                registeredAppId = id;
                return id != null && id.length() > 0;
            }

            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            @Override
            public boolean sendReq(PayReq req) {
                if (req == null || !req.checkArgs() || registeredAppId == null) return false;
                final BaseResp resp = new BaseResp();
                resp.errCode = testErrCode;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        answerTo.onResp(resp);
                    }
                });
                return true;
            }
        };
    }
}
