package com.selsatec.domain.model.master;

import com.selsatec.domain.model.user.ProfileModel;

/**
 * One fan of a master.
 */
public class FansModel {

    private ProfileModel profile;

    public ProfileModel getProfile() {
        return profile;
    }
}
