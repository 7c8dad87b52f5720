/*
 * Shares a web-page card with a 50x50 thumbnail to Weibo and reports the outcome as an int through
 * WeiBoShareInterface. create() lazily builds one instance and one registered share API, both kept
 * in static fields, and share() relies on them, so create() must run first. share() stores its
 * activity, data and callback in static fields and loads the thumbnail with Glide. The request,
 * carrying any saved access token, is sent only from the load callback. When Weibo completes an
 * authorization, the listener saves the new token and calls share() again with the stored values;
 * results use 0 for success, 1 for cancel and 2 for failure.
 */
package com.selsatec.socialkit.weibo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.selsatec.socialkit.AccessTokenKeeper;
import com.selsatec.socialkit.ShareInfo;
import com.orhanobut.logger.Logger;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.utils.Utility;

public class WeiBoShare implements IWeiboHandler.Response {
	/**
	 * Every share() call writes these and the listener and response callbacks read them, so a
	 * later share() changes where an earlier pending request reports.
	 */
	private static Activity mContext;
	private static ShareInfo shareData;
	private static WeiBoShare _instance;

	public static WeiBoShareInterface shareInterface;
	public static IWeiboShareAPI mWeiboShareAPI = null;


	// for share
	public static WeiboAuthListener weiBoShareListener = new WeiboAuthListener() {
		@Override
		public void onComplete(Bundle values) {
			Oauth2AccessToken accessToken = Oauth2AccessToken.parseAccessToken(values);
			AccessTokenKeeper.writeAccessToken(mContext, accessToken);
			Logger.e("onAuthorizeComplete token received");

			// _instance is only set by create(), so this retry needs create() to have run.
			_instance.share(mContext, shareData, shareInterface);
		}

		@Override
		public void onWeiboException(WeiboException e) {
			Logger.e("sina processor " + e.getMessage());
			shareInterface.showResult(2);
		}

		@Override
		public void onCancel() {
			Logger.d("cancel");
			shareInterface.showResult(1);
		}
	};

	/**
	 * Only the first call's activity builds the share API; later calls just return the existing
	 * instance.
	 */
	public static WeiBoShare create(Activity context) {
		if (_instance == null) {
			_instance = new WeiBoShare();
		}

		if (mWeiboShareAPI == null) {
			mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(context, "YOUR_WEIBO_APP_KEY");
			mWeiboShareAPI.registerApp();
		}

		return _instance;
	}

	public void share(final Activity context, final ShareInfo data, WeiBoShareInterface weiBoShareInterface) {
		mContext = context;
		shareData = data;
		shareInterface = weiBoShareInterface;
		final WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
		final WebpageObject mediaObject = new WebpageObject();
		// A new GUID on each call gives each shared page its own identify value.
		mediaObject.identify = Utility.generateGUID();
		mediaObject.title = data.title;
		mediaObject.description = data.content;

		mediaObject.actionUrl = data.linkUrl;

		mediaObject.defaultText = "快来加入我们吧";

		final SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
		// The current time in milliseconds is the transaction id for this request.
		request.transaction = String.valueOf(System.currentTimeMillis());

		// A non-zero local resource id takes priority; with localImageId 0 the thumbnail is loaded
		// from imageUrl instead.
		if (data.localImageId != 0) {
			// Glide delivers the 50x50 bitmap asynchronously, so share() returns before the
			// request is sent. A failed load reports 2 and sends nothing.
			Glide.with(context).load(data.localImageId).asBitmap().into(new SimpleTarget<Bitmap>(50, 50) {
				@Override
				public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
					mediaObject.setThumbImage(resource);

					weiboMessage.mediaObject = mediaObject;
					request.multiMessage = weiboMessage;
					AuthInfo authInfo = new AuthInfo(context, "YOUR_WEIBO_APP_KEY", "http://sns.whalecloud.com/sina2/callback", "email,direct_messages_read,direct_messages_write," + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
							+ "follow_app_official_microblog," + "invitation_write");
					Oauth2AccessToken accessToken = AccessTokenKeeper.readAccessToken(mContext);
					// If no token is saved, the request goes out with this empty string.
					String token = "";
					if (accessToken != null) {
						token = accessToken.getToken();
					}
					mWeiboShareAPI.sendRequest(context, request, authInfo, token, weiBoShareListener);

				}

				@Override
				public void onLoadFailed(Exception e, Drawable errorDrawable) {
					shareInterface.showResult(2);
				}
			});
		} else {
			Glide.with(context).load(data.imageUrl).asBitmap().into(new SimpleTarget<Bitmap>(50, 50) {
				@Override
				public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
					mediaObject.setThumbImage(resource);

					weiboMessage.mediaObject = mediaObject;
					request.multiMessage = weiboMessage;
					AuthInfo authInfo = new AuthInfo(context, "YOUR_WEIBO_APP_KEY", "http://sns.whalecloud.com/sina2/callback", "email,direct_messages_read,direct_messages_write," + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
							+ "follow_app_official_microblog," + "invitation_write");
					Oauth2AccessToken accessToken = AccessTokenKeeper.readAccessToken(context);
					String token = "";
					if (accessToken != null) {
						token = accessToken.getToken();
					}

					Logger.d("Oauth2AccessToken present: " + (accessToken != null));

					mWeiboShareAPI.sendRequest(context, request, authInfo, token, weiBoShareListener);
				}

				@Override
				public void onLoadFailed(Exception e, Drawable errorDrawable) {
					shareInterface.showResult(2);
				}
			});


		}
	}

	/**
	 * Only codes 0, 1 and 2 reach the callback; any other errCode is ignored.
	 */
	@Override
	public void onResponse(BaseResponse baseResponse) {
		switch (baseResponse.errCode) {
			case 0:
				Logger.d("wei bo share success");
				shareInterface.showResult(0);
				break;
			case 1:
				Logger.d("wei bo share cancel");
				shareInterface.showResult(1);
				break;
			case 2:
				Logger.d("wei bo share fail");
				shareInterface.showResult(2);
				break;
		}
	}

	/**
	 * Every path in this class passes 0 for success, 1 for cancel or 2 for failure.
	 */
	public interface WeiBoShareInterface {
		void showResult(int result);
	}
}
