// Local replacement of the LeanCloud SDK (com.avos.avoscloud) for this project: the device's
// installation record; saving gives it a stable id, kept in SharedPreferences once AVOSCloud is
// initialized.
package com.avos.avoscloud;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The id is a random 24-character string kept in SharedPreferences, not issued by a LeanCloud
 * server; saveInBackground works on the calling thread and posts only the callback.
 */
public class AVInstallation {

    private static final String PREFS = "avoscloud_installation";
    private static final String KEY_OBJECT_ID = "objectId";
    private static AVInstallation current;

    private volatile String objectId;

    private AVInstallation() {
    }

    public static synchronized AVInstallation getCurrentInstallation() {
        if (current == null) {
            current = new AVInstallation();
        }
        return current;
    }

    /** Null until the installation has been saved. */
    public String getObjectId() {
        return objectId;
    }

    public void saveInBackground(final SaveCallback callback) {
        synchronized (this) {
            if (objectId == null) {
                Context context = AVOSCloud.applicationContext;
                SharedPreferences prefs = context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                String id = prefs == null ? null : prefs.getString(KEY_OBJECT_ID, null);
                if (id == null) {
                    id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
                    if (prefs != null) {
                        prefs.edit().putString(KEY_OBJECT_ID, id).apply();
                    }
                }
                objectId = id;
            }
        }
        if (callback != null) {
            AVOSCloud.runOnMain(new Runnable() {
                @Override
                public void run() {
                    callback.done(null);
                }
            });
        }
    }
}
