/*
 * Holds a user's id, nickname, avatar URL and level, all as strings. Every field has a setter, but
 * userLevel has no getter, so through this class it can be written and never read back.
 */
package com.selsatec.domain.model.user;

/**
 * A user as shown in the private message lists.
 */
public class User {

    private String userId;
    private String nickname;
    private String avatarUrl;
    private String userLevel;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }
}
