/*
 * Pairs a ProfileModel with a bindable selection flag; both constructors leave the flag false, and
 * only the flag notifies views when set, not the profile.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.selsatec.domain.model.user.ProfileModel;

import java.io.Serializable;
import com.selsatec.uikit.BR;

public class MasterViewModel extends BaseObservable implements Serializable{
    private ProfileModel profile;
    private boolean isAppointMasterSelect = false;

    public MasterViewModel() {
    }

    public MasterViewModel(ProfileModel profile) {
        this.profile = profile;
        isAppointMasterSelect=false;
    }

    public ProfileModel getProfile() {
        return profile;
    }

    public void setProfile(ProfileModel profile) {
        this.profile = profile;
    }

    @Bindable
    public boolean isAppointMasterSelect() {
        return isAppointMasterSelect;
    }

    public void setAppointMasterSelect(boolean appointMasterSelect) {
        // Notifying BR.appointMasterSelect makes bound views reread isAppointMasterSelect.
        isAppointMasterSelect = appointMasterSelect;
        notifyPropertyChanged(BR.appointMasterSelect);
    }
}
