// Stand-in for the Weibo SDK v3 (com.sina.weibo.sdk): the app key, redirect URL and scope of an
// authorization; nothing reads them here, as no authorization can take place.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
