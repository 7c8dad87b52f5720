/*
 * Stand-in for the Bugly crash-report SDK: the application context that initCrashReport keeps.
 */
package com.tencent.bugly.crashreport.inner;

import android.content.Context;

public class InnerAPI {
    public static Context context;
}
