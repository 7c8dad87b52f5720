// Stand-in for the Weibo SDK v3 (com.sina.weibo.sdk): sign-in with Weibo. Neither the Weibo app nor
// an account is on this device: the web sign-in page can only be closed, so the listener gets
// onCancel on the main thread. Never a token.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public class SsoHandler {

    public SsoHandler(Activity activity, AuthInfo authInfo) {
    }

    public void authorize(final WeiboAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onCancel();
            }
        });
    }

    /** No Weibo activity ever returns a result here. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
