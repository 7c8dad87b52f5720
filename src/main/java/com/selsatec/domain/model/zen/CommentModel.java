/*
 * Holds one comment with its id, text, creation time, author profile and the profile it replies
 * to. Every field has both a getter and a setter, so a comment can also be built locally, field by
 * field.
 */
package com.selsatec.domain.model.zen;

import com.selsatec.domain.model.user.ProfileModel;

/**
 * A comment: its author (respondent), the profile it replies to (refProfile) and its text.
 */
public class CommentModel {

    private int id;
    private String content;
    private long createTime;
    private ProfileModel respondent;
    /**
     * Stays null unless it is set, so callers of getRefProfile must allow for a comment that
     * replies to no one.
     */
    private ProfileModel refProfile;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public ProfileModel getRespondent() {
        return respondent;
    }

    public ProfileModel getRefProfile() {
        return refProfile;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setRespondent(ProfileModel respondent) {
        this.respondent = respondent;
    }

    public void setRefProfile(ProfileModel refProfile) {
        this.refProfile = refProfile;
    }
}
