/*
 * Holds a master's nickname, user id, vip value and content, all as strings, readable through
 * getters only.
 */
package com.selsatec.domain.model.user;

public class MasterInfoEntitiy {

    private String vip;
    private String content;
    private String nickname;
    private String userId;

    public String getVip() {
        return vip;
    }

    public String getContent() {
        return content;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserId() {
        return userId;
    }
}
