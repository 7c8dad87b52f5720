/*
 * Carries one profile with its counters, documents and the current user's follow state. Every
 * field is a primitive or a String, so with Serializable the whole object serializes as is.
 * Setters exist only for account id, type, nickname, introduction, level, fan count and follow id;
 * the rest are read-only here. A change through a setter alters only this object.
 */
package com.selsatec.domain.model.user;

import java.io.Serializable;

/**
 * A user or master profile. type: 1 user, 2 master. status: -1 profile not filled in yet, 0 normal,
 * 1 master application under review, 2 master approved, 3 master rejected. followId is the id of
 * the current user's follow record for this profile (0 when not followed).
 */
public class ProfileModel implements Serializable {

    private long accountId;
    private int type;
    private int status;
    private String nickname;
    private String avatar;
    private String introduce;
    private String birthday; // "yyyy-MM-dd"
    private String city;
    private String uid;
    private String temple;
    private String idCard;
    private String buddhistCert;
    private int userLevel;
    private int gender;
    private int fansNumber;
    private int followNumber;
    private int isSilinced; // 1 = muted in the live room
    private long followId;
    private long rejoice;

    public long getAccountId() {
        return accountId;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getUid() {
        return uid;
    }

    public String getTemple() {
        return temple;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getBuddhistCert() {
        return buddhistCert;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public int getGender() {
        return gender;
    }

    public int getFansNumber() {
        return fansNumber;
    }

    public int getFollowNumber() {
        return followNumber;
    }

    /**
     * Returns the raw int rather than a boolean; only 1 means muted, so callers compare against 1
     * themselves.
     */
    public int getIsSilinced() {
        return isSilinced;
    }

    /**
     * Nonzero is the id of the current user's follow record for this profile; 0 means not
     * followed.
     */
    public long getFollowId() {
        return followId;
    }

    public long getRejoice() {
        return rejoice;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    /**
     * Overwrites the count on this object only; nothing here keeps it in step with followId.
     */
    public void setFansNumber(int fansNumber) {
        this.fansNumber = fansNumber;
    }

    /**
     * Writing a follow-record id marks the profile as followed; writing 0 marks it as not
     * followed, by the rule in the class comment.
     */
    public void setFollowId(long followId) {
        this.followId = followId;
    }
}
