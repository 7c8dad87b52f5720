/*
 * Read-only holder whose fields keep the reply's snake_case keys. The getter therefore carries the
 * underscore too.
 */
package com.selsatec.domain.model.thirdparty;

/**
 * WeChat sns/oauth2/access_token reply (WeChat's JSON keys).
 */
public class WxAccessToken {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
