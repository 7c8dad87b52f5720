/*
 * Wraps a single list of ProfileModel entries in a named type; the list is stored and returned by
 * reference, null until set.
 */
package com.selsatec.domain.model.master;

import com.selsatec.domain.model.user.ProfileModel;

import java.util.List;

/**
 * Desc 预约伙伴
 */

public class AppointWrapper {

    List<ProfileModel> appointEntityList;

    public List<ProfileModel> getAppointEntityList() {
        return appointEntityList;
    }

    public void setAppointEntityList(List<ProfileModel> appointEntityList) {
        this.appointEntityList = appointEntityList;
    }
}
