package com.selsatec.socialkit;

import android.app.Activity;
import android.content.Intent;

/**
 * Third-party sign-in of one platform. The result goes to the AuthCallback given to auth; platforms
 * that answer through the calling activity need its onActivityResult passed on.
 */
public abstract class Auth {

    public abstract void auth(Activity activity, AuthCallback callback);

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Stands for a platform with no sign-in: it answers every request as failed.
     */
    public static class NullAuth extends Auth {
        @Override
        public void auth(Activity activity, AuthCallback callback) {
            if (callback != null) {
                callback.onAuthFailed("不支持的登录方式");
            }
        }
    }
}
