/*
 * QQ sign-in: auth creates the Tencent client on first use, keeps a LoginListener wrapping the
 * callback in a field and starts login. The forwarded onActivityResult hands the result to Tencent
 * with that same listener, which reads openid and access_token and reports success, failure or
 * cancel to the callback.
 */
package com.selsatec.socialkit.qq;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.selsatec.socialkit.Auth;
import com.selsatec.socialkit.AuthCallback;
import com.selsatec.socialkit.AuthType;
import com.selsatec.socialkit.SchemePath;
import com.selsatec.socialkit.response.AuthResponse;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * QQ sign-in. QQ answers through the calling activity, so its onActivityResult must be passed to
 * this Auth.
 */
public class QQAuth extends Auth {
    private Tencent tencent;
    private IUiListener loginListener;

    @Override
    public void auth(Activity activity, AuthCallback callback) {
        // The client is created once and reused by later auth calls; the application context keeps
        // it from holding the activity.
        if (tencent == null) {
            tencent = Tencent.createInstance(SchemePath.QQ_APP_ID, activity.getApplicationContext());
        }
        // Each auth replaces the listener, so only the latest callback receives a forwarded
        // result.
        loginListener = new LoginListener(callback);
        tencent.login(activity, SchemePath.QQ_SCOPE, loginListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results arriving before any auth call are ignored.
        if (loginListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        }
    }

    /**
     * QQ completes with a JSON object that carries openid and access_token.
     */
    private static class LoginListener implements IUiListener {
        private final AuthCallback callback;

        LoginListener(AuthCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onComplete(Object response) {
            if (callback == null) {
                return;
            }
            String openId = null;
            String accessToken = null;
            if (response instanceof JSONObject) {
                // optString with a null fallback yields null for a missing key; isEmpty treats
                // null and an empty string alike, so either gap ends as failure.
                openId = ((JSONObject) response).optString("openid", null);
                accessToken = ((JSONObject) response).optString("access_token", null);
            }
            if (TextUtils.isEmpty(openId) || TextUtils.isEmpty(accessToken)) {
                callback.onAuthFailed("QQ登录失败");
                return;
            }
            // The response carries the QQ type, openid and token; its code stays null.
            AuthResponse authResponse = new AuthResponse(AuthType.QQ);
            authResponse.setOpenId(openId);
            authResponse.setAccessToken(accessToken);
            callback.onAuthSuccess(authResponse);
        }

        @Override
        public void onError(UiError uiError) {
            if (callback != null) {
                // The UiError message goes to the callback unchanged.
                callback.onAuthFailed(uiError.errorMessage);
            }
        }

        @Override
        public void onCancel() {
            if (callback != null) {
                callback.onAuthCancel();
            }
        }
    }
}
