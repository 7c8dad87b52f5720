package com.selsatec.socialkit.response;

import com.selsatec.socialkit.AuthType;

/**
 * What a platform hands back after sign-in: the user's open id and an access token, or for WeChat
 * an authorization code to exchange for the token.
 */
public class AuthResponse {
    private AuthType type;
    private String openId;
    private String accessToken;
    private String code;

    public AuthResponse(AuthType type) {
        this.type = type;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Logged after sign-in, so the token and code are left out.
     */
    @Override
    public String toString() {
        return "AuthResponse{type=" + type + ", openId=" + openId + "}";
    }
}
