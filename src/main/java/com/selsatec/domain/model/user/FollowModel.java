package com.selsatec.domain.model.user;

import com.selsatec.domain.model.zen.ZenQAModel;

/**
 * A follow record: its id, and the followed profile or question (in the follow lists). The id is
 * what followCancel takes back.
 */
public class FollowModel {

    private long id;
    private ProfileModel profile;
    private ZenQAModel question;

    public long getId() {
        return id;
    }

    /**
     * The same follow-record id as getId(); some screens read it under this name.
     */
    public long getFollowId() {
        return id;
    }

    public ProfileModel getProfile() {
        return profile;
    }

    public ZenQAModel getQuestion() {
        return question;
    }
}
