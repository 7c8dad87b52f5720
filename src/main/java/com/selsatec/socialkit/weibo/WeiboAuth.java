/*
 * Each auth call builds a new SsoHandler and keeps it in a field, so a later onActivityResult can
 * hand the Weibo app's result back to that same handler. The listener turns the returned bundle
 * into a token, stores it through AccessTokenKeeper, and passes the uid and token to the callback.
 * A Weibo error or a cancel is reported to the callback instead.
 */
package com.selsatec.socialkit.weibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selsatec.socialkit.AccessTokenKeeper;
import com.selsatec.socialkit.Auth;
import com.selsatec.socialkit.AuthCallback;
import com.selsatec.socialkit.AuthType;
import com.selsatec.socialkit.SchemePath;
import com.selsatec.socialkit.response.AuthResponse;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;

/**
 * Weibo sign-in through the Weibo app (SSO). The answer comes through the calling activity, so its
 * onActivityResult must be passed to this Auth. A valid token is kept for sharing.
 */
public class WeiboAuth extends Auth {
    /**
     * Replaced on every auth call and null before the first one.
     */
    private SsoHandler ssoHandler;

    @Override
    public void auth(final Activity activity, final AuthCallback callback) {
        AuthInfo authInfo = new AuthInfo(activity, SchemePath.SINA_APP_KEY,
                SchemePath.SINA_REDIRECT_URL, SchemePath.SINA_SCOPE);
        ssoHandler = new SsoHandler(activity, authInfo);
        ssoHandler.authorize(new WeiboAuthListener() {
            @Override
            public void onComplete(Bundle values) {
                Oauth2AccessToken token = Oauth2AccessToken.parseAccessToken(values);
                // A null token, or one whose session is not valid, counts as a failure and nothing
                // is stored.
                if (token == null || !token.isSessionValid()) {
                    if (callback != null) {
                        callback.onAuthFailed("微博授权失败");
                    }
                    return;
                }
                // The token is stored before the callback runs, and only on this valid path.
                AccessTokenKeeper.writeAccessToken(activity, token);
                if (callback != null) {
                    AuthResponse authResponse = new AuthResponse(AuthType.WEIBO);
                    // The Weibo uid serves as the open id of the response.
                    authResponse.setOpenId(token.getUid());
                    authResponse.setAccessToken(token.getToken());
                    callback.onAuthSuccess(authResponse);
                }
            }

            @Override
            public void onWeiboException(WeiboException e) {
                if (callback != null) {
                    // The exception's message is passed on as it is, and may be null.
                    callback.onAuthFailed(e.getMessage());
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onAuthCancel();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without an earlier auth call there is no handler, so the result is dropped.
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }
}
