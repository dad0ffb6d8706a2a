package com.priratra.cnlibs;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Alipay payment. Must run off the main thread: payV2 waits for the payment to finish.
 */
public class AliSDK {
    // Alipay's resultStatus of a paid order
    private static final String PAID = "9000";

    public static void pay(Activity activity, String orderInfo, IPayListener listener) {
        Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
        String status = result.get("resultStatus");
        if (PAID.equals(status)) {
            listener.success(result.get("result"));
        } else {
            listener.failed(status == null ? -1 : Integer.parseInt(status));
        }
    }
}
