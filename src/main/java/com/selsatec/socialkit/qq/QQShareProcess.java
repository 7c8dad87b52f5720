/*
 * Shares a title, summary, image URL and target link to QQ through the Tencent SDK. create builds
 * one shared instance and one static Tencent client on its first call, and later calls ignore
 * their context. share stores the caller's listener in a static field and fills a Bundle with
 * request type 1.
 */
package com.selsatec.socialkit.qq;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.selsatec.socialkit.ShareInfo;
import com.tencent.open.utils.ThreadManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

public class QQShareProcess {

    private static QQShareProcess _instance;
    public static IUiListener listener;
    private ArrayList<String> imageList = new ArrayList<>();
    public static Tencent _qqApi;

    public static QQShareProcess create(Context context) {
        if (_instance == null) {
            _instance = new QQShareProcess();
        }

        if (_qqApi == null) {
            _qqApi = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        }

        return _instance;
    }

    public void share(final Activity context, ShareInfo data, IUiListener iUiListener) {

        listener = iUiListener;

        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", data.title);
        params.putString("summary", data.content);

        params.putString("imageUrl", data.imageUrl);
        params.putString("targetUrl", data.linkUrl);

        params.putStringArrayList("imageUrl", imageList);

        // The SDK call is posted to the main handler; the null check skips it entirely if create
        // never ran.
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (_qqApi != null) {
                    _qqApi.shareToQQ(context, params, listener);
                }
            }
        });
    }
}
