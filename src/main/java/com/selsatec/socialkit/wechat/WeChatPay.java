/*
 * Starts a WeChat payment from a JSON order that the caller supplies. create builds one shared
 * instance and, on its first call only, a static IWXAPI registered under WX_APP_ID, keeping the
 * registration result in _isRegisted. wxPay needs create to have run first, because it uses that
 * static client. wxPay stores the callback, parses the JSON into WXPayEntity, copies its fields
 * into a PayReq and returns whether sendReq accepted the request.
 */
package com.selsatec.socialkit.wechat;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WeChatPay {

    private static IWXAPI _wxApi;
    private static WeChatPay _instance;
    private static Boolean _isRegisted;
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    private static final String WX_SCOPE = "snsapi_userinfo";
    private Gson mGson = new GsonBuilder().create();
    // 回调函数
    public ICallback iCallback;

    /**
     * Code in this file never calls these methods; they are reached only through the public
     * iCallback field.
     */
    public interface ICallback {
        void successCall(String time);   // 成功

        void errorCall(String error);    // 失败

        void cancelCall(String cancel);  // 取消
    }

    public static WeChatPay create(Context context) {
        if (_instance == null) {
            _instance = new WeChatPay();
        }

        if (_wxApi == null) {
            _wxApi = WXAPIFactory.createWXAPI(context, WX_APP_ID);
            _isRegisted = _wxApi.registerApp(WX_APP_ID);
        }

        return _instance;
    }

    public boolean wxPay(Context context, String payJson, ICallback callback) {

        // 支付回调
        iCallback = callback;

        // Gson returns null for a null or empty payJson, and the field copies below would then
        // throw NullPointerException.
        WXPayEntity wxPayEntity = mGson.fromJson(payJson, WXPayEntity.class);

        PayReq req = new PayReq();
        req.appId = wxPayEntity.getAppid();
        req.partnerId = wxPayEntity.getPartnerid();
        req.prepayId = wxPayEntity.getPrepayid();
        req.nonceStr = wxPayEntity.getNoncestr();
        req.timeStamp = wxPayEntity.getTimestamp();
        req.packageValue = wxPayEntity.getPackageX();
        req.sign = wxPayEntity.getSign();
        // Every request carries this same fixed extData string.
        req.extData = "app data";

        return _wxApi.sendReq(req);
    }
}
