/*
 * Shares a web page link with a title and description to WeChat, either to a single chat or to the
 * timeline. create sets up one shared instance and a static registered IWXAPI on its first call,
 * and share depends on that client. share builds the webpage message and request, then loads a 50
 * by 50 bitmap thumbnail with Glide. The request is sent only from the Glide callbacks, so it
 * leaves once the image has loaded or failed.
 */
package com.selsatec.socialkit.wechat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.selsatec.socialkit.ShareInfo;
import com.selsatec.socialkit.ShareType;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WeChatShare {

    private static IWXAPI _wxApi;
    private static WeChatShare _instance;
    private static Boolean _isRegisted;
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    private static final String WX_SCOPE = "snsapi_userinfo";
    public interface IAfterSuccessCallback {
        void call(String msg);
    }
    /**
     * Each share call overwrites this field, and nothing in this file ever invokes it.
     */
    public IAfterSuccessCallback afterSuccessCallback;

    public static WeChatShare create(Context context) {
        if (_instance == null) {
            _instance = new WeChatShare();
        }

        if (_wxApi == null) {
            _wxApi = WXAPIFactory.createWXAPI(context, WX_APP_ID);
            _isRegisted = _wxApi.registerApp(WX_APP_ID);
        }

        return _instance;
    }


    public void share(final Context context, ShareType flag, ShareInfo data, IAfterSuccessCallback callback) {

        afterSuccessCallback = callback;

        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = data.linkUrl;

        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = data.title;
        msg.description = data.content;

        final SendMessageToWX.Req req = new SendMessageToWX.Req();

        // Millisecond time gives each request its transaction string; two shares started in the
        // same millisecond would get the same value.
        req.transaction = String.valueOf(System.currentTimeMillis());
        // Only WEIXIN_SINGLE goes to a chat session; any other ShareType, null included, picks the
        // timeline.
        req.scene = flag == ShareType.WEIXIN_SINGLE ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;


        // A non-zero localImageId means a bundled image, which wins over imageUrl; zero falls back
        // to the remote URL.
        if (data.localImageId != 0) {
            Glide.with(context)
                    .load(data.localImageId)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>(50, 50) {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // The thumbnail is set before the message is attached, so the sent
                            // request carries it.
                            msg.setThumbImage(resource);
                            req.message = msg;
                            _wxApi.sendReq(req);
                        }

                        // A failed image load still sends the share, just without a thumbnail.
                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            req.message = msg;
                            _wxApi.sendReq(req);
                        }
                    });
        } else {
            // Same flow as the local branch; only the load source differs.
            Glide.with(context)
                    .load(data.imageUrl)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>(50, 50) {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            msg.setThumbImage(resource);
                            req.message = msg;
                            _wxApi.sendReq(req);
                        }

                        // As in the local branch, failure still sends the message without a
                        // thumbnail.
                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            req.message = msg;
                            _wxApi.sendReq(req);
                        }
                    });
        }

    }
}
