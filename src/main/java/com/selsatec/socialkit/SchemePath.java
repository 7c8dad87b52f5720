/*
 * Holds constants for the social login, share and pay code: app ids, keys, redirect targets and
 * OAuth scopes for WeChat, Sina and QQ, plus Extra, a set of intent extra key names. The WeChat
 * app id is the value both entry activities pass to WXAPIFactory.createWXAPI and registerApp, so
 * it must match the id registered for the app.
 */
package com.selsatec.socialkit;

public class SchemePath {
    public static final String WEIXIN_PATH                  = "https://api.weixin.qq.com/sns/";

    public static final String WX_APP_ID                    = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET                = "YOUR_WX_APP_SECRET";


    /**
     * Scope requested at WeChat login; snsapi_userinfo asks for the user's profile beyond the bare
     * open id.
     */
    public static final String WX_SCOPE                     = "snsapi_userinfo";

    public static final String SINA_APP_KEY                 = "YOUR_SINA_APP_KEY";
    public static final String SINA_APP_SECRET              = "YOUR_SINA_APP_SECRET";
    public static final String SINA_REDIRECT_URL            = "http://sns.whalecloud.com/sina2/callback";
    /**
     * Sina permissions as one comma-separated string, joined by concatenation at compile time.
     */
    public static final String SINA_SCOPE                   = "email,direct_messages_read,direct_messages_write,"
            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog," + "invitation_write";

    public static final String QQ_APP_ID                    = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_KEY                   = "YOUR_QQ_APP_KEY";
    public static final String QQ_REDIRECT_URL              = "";
    public static final String QQ_ACCESS_TOKEN_URL          = "https://openmobile.qq.com/oauth2.0/authorize";
    public static final String QQ_SCOPE                     = "all";

    /**
     * Key names for intent extras; the values are the plain strings shown, so sender and receiver
     * must use the same constant.
     */
    public static class Extra {
        // sina载入url参数
        public static final String TITLE                    = "title";
        public static final String URL                      = "url";

        // 页面类型
        public static final String TYPE                     = "type";

        // 标签
        public static final String TAG                      = "tag";

        // 用户id
        public static final String UID                      = "uid";
        public static final String MOBILE                   = "mobile";

        public static final String TARGET_ID                = "target_id";
        public static final String SCENE                    = "scene";

        public static final String TAB                      = "tab";
    }
}
