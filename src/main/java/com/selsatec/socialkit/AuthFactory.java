/*
 * Hands out one lazily created Auth per provider type, so repeated calls for the same type return
 * the same object for the life of the process. NULL gets a new Auth.NullAuth on every call.
 */
package com.selsatec.socialkit;

import com.selsatec.socialkit.qq.QQAuth;
import com.selsatec.socialkit.wechat.WechatAuth;
import com.selsatec.socialkit.weibo.WeiboAuth;

public class AuthFactory {

    private static WeiboAuth mWeiboAuth;
    private static QQAuth mQQAuth;
    private static WechatAuth mWechatAuth;


    public static Auth getAuth(final AuthType type) {

        Auth auth;

        // A null type throws NullPointerException at this switch, as any switch on an enum does.
        switch (type) {
            case WEIBO:
                if (mWeiboAuth == null) {
                    mWeiboAuth = new WeiboAuth();
                }
                auth = mWeiboAuth;
                break;
            case QQ:
                if (mQQAuth == null) {
                    mQQAuth = new QQAuth();
                }
                auth = mQQAuth;
                break;
            case WECHAT:
                if (mWechatAuth == null) {
                    mWechatAuth = new WechatAuth();
                }
                auth = mWechatAuth;
                break;

            default:
                auth = new Auth.NullAuth();
                break;
        }

        return auth;
    }
}
