/*
 * Handles the share dialog's actions by sending shareInfo to WeChat chat, WeChat moments, QQ or
 * Weibo through the socialkit helpers, each created from the host activity. Every share method
 * starts its share and then calls onClose straight away, so the dialog closes without waiting for
 * a result callback.
 */
package com.selsatec.masterplus.view.business.live;

import android.app.Activity;

import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.socialkit.ShareInfo;
import com.selsatec.socialkit.ShareType;
import com.selsatec.socialkit.qq.QQShareProcess;
import com.selsatec.socialkit.wechat.WeChatShare;
import com.selsatec.socialkit.weibo.WeiBoShare;
import com.selsatec.uikit.LoadDialog;
import com.orhanobut.logger.Logger;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class ShareDialogPresenter implements IShareDialogPresenter {

    public ShareBottomDialog shareBottomDialog;
    public Activity activity;
    public ShareInfo shareInfo;

    public ShareDialogPresenter(ShareBottomDialog shareBottomDialog, Activity activity, ShareInfo shareInfo) {
        this.shareBottomDialog = shareBottomDialog;
        this.activity = activity;
        this.shareInfo = shareInfo;
    }

    @Override
    public void onShareWeiXin() {
        // The two WeChat paths differ only in share type: WEIXIN_SINGLE here and WEIXIN_FRIEND in
        // onShareCircle. The callback only logs the message it receives.
        WeChatShare weChatShare = WeChatShare.create(activity);
        weChatShare.share(activity, ShareType.WEIXIN_SINGLE, shareInfo, new WeChatShare.IAfterSuccessCallback() {
            @Override
            public void call(String errorMsg) {
                Logger.d(errorMsg);
            }
        });

        onClose();
    }

    @Override
    public void onShareQQ() {
        QQShareProcess qqShareProcess = QQShareProcess.create(activity);
        // The activity must be an MrActivity, because a QQ error is shown through its
        // successDialog. Completion is only logged, and cancel is ignored.
        qqShareProcess.share(activity, shareInfo, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                Logger.d("qq share complete");
            }

            @Override
            public void onError(UiError uiError) {
                ((MrActivity)activity).successDialog.setMessageText(uiError.errorMessage).show();
            }

            @Override
            public void onCancel() {

            }
        });
        onClose();
    }

    /**
     * Kept in a field so the Weibo callback, which can run after onShareWeibo returns, dismisses
     * the same loading dialog.
     */
    public LoadDialog loadDialog;

    @Override
    public void onShareWeibo() {
        // As on the QQ error path, the activity is cast to MrActivity to reuse its loading dialog.
        loadDialog = ((MrActivity)activity).loadingDialog.setMessageText("正在准备分享内容");
        loadDialog.show();

        WeiBoShare weiBoShare = WeiBoShare.create(activity);
        weiBoShare.share(activity, shareInfo, new WeiBoShare.WeiBoShareInterface() {
            @Override
            public void showResult(int state) {
                // The loading dialog closes whatever state is reported.
                loadDialog.dismiss();
            }
        });

        onClose();
    }

    @Override
    public void onShareCircle() {
        WeChatShare weChatShare = WeChatShare.create(activity);
        weChatShare.share(activity, ShareType.WEIXIN_FRIEND, shareInfo, new WeChatShare.IAfterSuccessCallback() {
            @Override
            public void call(String errorMsg) {
                Logger.d(errorMsg);
            }
        });

        onClose();
    }

    @Override
    public void onClose() {
        shareBottomDialog.dismiss();
    }
}
