/*
 * Fields mirror the reply's keys one to one and have getters only, so the app reads them but
 * cannot edit them; openid also appears in WxAccessToken.
 */
package com.selsatec.domain.model.thirdparty;

/**
 * WeChat sns/userinfo reply (WeChat's JSON keys).
 */
public class WxUserInfo {

    private String openid;
    private String nickname;
    private String headimgurl;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }
}
