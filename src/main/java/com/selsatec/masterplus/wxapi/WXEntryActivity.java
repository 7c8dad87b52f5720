/*
 * Receives WeChat SDK callbacks for login and sharing. On creation and on each new intent it
 * registers the app id and lets the SDK parse the intent, which calls onReq or onResp. onResp
 * routes the result by response type: share outcomes go to WeChatShare's afterSuccessCallback as a
 * fixed message, and login outcomes go to the static AuthCallback set earlier through setCallback.
 * The activity then finishes.
 */
package com.selsatec.masterplus.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selsatec.socialkit.AuthCallback;
import com.selsatec.socialkit.AuthType;
import com.selsatec.socialkit.SchemePath;
import com.selsatec.socialkit.response.AuthResponse;
import com.selsatec.socialkit.wechat.WeChatShare;
import com.orhanobut.logger.Logger;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";

    /**
     * Static so the caller can set it before WeChat starts this activity; it stays set across
     * instances until replaced.
     */
    private static AuthCallback sCallback;

    private IWXAPI mMmsApi;

    public static void setCallback(AuthCallback listener) {
        sCallback = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // Built from the application context, so the API object does not hold this short-lived
        // activity.
        mMmsApi = WXAPIFactory.createWXAPI(this.getApplicationContext(), SchemePath.WX_APP_ID, true);
        mMmsApi.registerApp(SchemePath.WX_APP_ID);
        // The SDK parses the intent and calls onReq or onResp on this object.
        mMmsApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        Logger.d(TAG, "onReq transaction:" + req.transaction);
        // Incoming requests are only logged, and the activity closes without answering.
        this.finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        final int errCode = resp.errCode;

        Logger.d(TAG, "onResp code:" + errCode);
        // When neither the login callback nor the share callback is set, it finishes without
        // reporting.
        if (sCallback == null && WeChatShare.create(this).afterSuccessCallback == null) {
            finish();
            return;
        }
        // Share cancellations get a fixed message and login cancellations call onAuthCancel; other
        // response types report nothing.
        if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                WeChatShare.create(WXEntryActivity.this).afterSuccessCallback.call("取消分享");
            } else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                sCallback.onAuthCancel();
            }
        } else if (errCode != BaseResp.ErrCode.ERR_OK) {
            // Any code other than OK or user cancel goes to the share callback for a share result,
            // otherwise to the login callback with its number.
            if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                WeChatShare.create(WXEntryActivity.this).afterSuccessCallback.call("其他结果");
            } else if (sCallback != null) {
                // The error number is appended as-is, for example errCode -4 gives "WeChat Auth
                // Error: -4".
                sCallback.onAuthFailed("WeChat Auth Error: " + errCode);
            }
        } else {
            if (errCode == BaseResp.ErrCode.ERR_OK) {
                if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    WeChatShare.create(WXEntryActivity.this).afterSuccessCallback.call("分享成功");
                } else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    // Builds a WECHAT response from the open id and the authorization code; the
                    // cast holds because the type was checked as COMMAND_SENDAUTH.
                    AuthResponse authResponse = new AuthResponse(AuthType.WECHAT);
                    authResponse.setOpenId(resp.openId);

                    SendAuth.Resp sendResp = (SendAuth.Resp) resp;
                    authResponse.setCode(sendResp.code);
                       sCallback.onAuthSuccess(authResponse);
                }
            } else {
                WeChatShare.create(WXEntryActivity.this).afterSuccessCallback.call("其他结果");
            }
        }
        // Every path that does not return early ends here, so the activity does not stay open
        // after handling a response.
        finish();
    }

    private String parseResponseToken(BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Reads the token entry from the bundle the SDK fills for this response.
        return bundle.getString("_wxapi_sendauth_resp_token");
    }

    @Override
    public void onNewIntent(Intent intent) {
        // An intent delivered to a running instance is handled the same way as the first one in
        // onCreate.
        mMmsApi.handleIntent(intent, this);
    }
}
