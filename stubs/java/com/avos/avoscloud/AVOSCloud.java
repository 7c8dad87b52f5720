// Local replacement of the LeanCloud SDK (com.avos.avoscloud) for this project: no server; it keeps
// the application context that the local AVFile and AVInstallation replacements store their data in.
package com.avos.avoscloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AVOSCloud {

    static volatile Context applicationContext;

    private AVOSCloud() {
    }

    /** Keeps the application context; the app id and key are not needed locally. */
    public static void initialize(Context context, String applicationId, String clientKey) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Callbacks of this SDK run on the main thread. */
    static void runOnMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
