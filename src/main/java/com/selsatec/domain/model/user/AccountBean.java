package com.selsatec.domain.model.user;

/**
 * The reply of a login or registration: the session token, the IM uid, the phone and the profile.
 */
public class AccountBean {

    private String token;
    private String uid;
    private String phone;
    private ProfileModel profile;

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public String getPhone() {
        return phone;
    }

    public ProfileModel getProfile() {
        return profile;
    }
}
