package com.selsatec.socialkit.wechat;

import android.app.Activity;

import com.selsatec.socialkit.Auth;
import com.selsatec.socialkit.AuthCallback;
import com.selsatec.socialkit.SchemePath;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in. WeChat answers through the app's WXEntryActivity, which hands the code to the
 * callback its caller registered there; here only a request WeChat did not take is reported.
 */
public class WechatAuth extends Auth {

    @Override
    public void auth(Activity activity, AuthCallback callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), SchemePath.WX_APP_ID, true);
        api.registerApp(SchemePath.WX_APP_ID);

        SendAuth.Req req = new SendAuth.Req();
        req.scope = SchemePath.WX_SCOPE;
        if (!api.sendReq(req) && callback != null) {
            callback.onAuthFailed("无法打开微信授权");
        }
    }
}
