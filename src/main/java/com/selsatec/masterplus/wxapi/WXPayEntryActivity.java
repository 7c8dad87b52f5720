/*
 * Receives WeChat pay results. Like the login entry activity, it registers the app id and has the
 * SDK parse each incoming intent. onResp then reports pay responses to WeChatPay's iCallback
 * through cancelCall, successCall or errorCall, each with a fixed message, and finishes. Requests
 * are ignored, and when no callback is set the result is dropped.
 */
package com.selsatec.masterplus.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selsatec.socialkit.SchemePath;
import com.selsatec.socialkit.wechat.WeChatPay;
import com.orhanobut.logger.Logger;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mMmsApi;
    private static final String TAG = "com.selsatec.masterplus.wxapi.WXPayEntryActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMmsApi = WXAPIFactory.createWXAPI(this.getApplicationContext(), SchemePath.WX_APP_ID, true);
        mMmsApi.registerApp(SchemePath.WX_APP_ID);
        mMmsApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to a running instance is handled the same way as the first one in
        // onCreate.
        mMmsApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        int errCode = resp.errCode;
        Logger.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        // With no pay callback registered there is nothing to report to, so it closes at once.
        if (WeChatPay.create(this).iCallback == null) {
            finish();
            return;
        }
        if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                WeChatPay.create(WXPayEntryActivity.this).iCallback.cancelCall("取消支付");
            }
        } else if (errCode == BaseResp.ErrCode.ERR_OK) {
            if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                WeChatPay.create(WXPayEntryActivity.this).iCallback.successCall("支付成功");
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WeChatPay.create(WXPayEntryActivity.this).iCallback.errorCall("支付失败");
        }
        finish();
    }
}
