/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (payment is not rebuilt here).
 * payV2 answers like the SDK when the user closes the cashier: resultStatus "6001" (cancelled).
 * Only a test's own call to setTestResultStatus (e.g. "9000") makes it answer something else.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile String testResultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next payments answer ("9000" paid, "6001" cancelled). */
    public static void setTestResultStatus(String resultStatus) {
        testResultStatus = resultStatus;
    }

    /** Blocking like the SDK (call it off the main thread); orderInfo is not sent anywhere. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        String status = testResultStatus;
        result.put("resultStatus", status);
        result.put("memo", "6001".equals(status) ? "用户取消" : "");
        result.put("result", "");
        return result;
    }
}
