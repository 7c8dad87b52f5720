// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), billing. Payment is not rebuilt: neither
// Alipay nor an Alipay account is on this device, so every payment ends unpaid with the SDK's
// "user cancelled" result (resultStatus 6001); only 9000 would mean paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Blocks like the SDK (call it off the main thread) and returns resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
