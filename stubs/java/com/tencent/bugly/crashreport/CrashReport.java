/*
 * Stand-in for the Bugly crash-report SDK (a reporting service, not rebuilt here): it reports
 * nothing and sends nothing; it only keeps the application context, as the SDK does.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

import com.tencent.bugly.crashreport.inner.InnerAPI;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        InnerAPI.context = context.getApplicationContext();
    }
}
