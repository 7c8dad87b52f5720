/*
 * Keeps three keys of the reply: the id as a string, the screen name and the profile image URL,
 * each field spelled exactly as its key.
 */
package com.selsatec.domain.model.user;

/**
 * Weibo users/show reply (Weibo's JSON keys).
 */
public class WeiboUserInfo {

    private String idstr;
    private String screen_name;
    private String profile_image_url;

    public String getIdstr() {
        return idstr;
    }

    public String getScreen_name() {
        return screen_name;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }
}
