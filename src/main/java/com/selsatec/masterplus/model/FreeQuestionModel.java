package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.selsatec.domain.model.tag.Tag;
import com.selsatec.domain.model.user.ProfileModel;

import java.io.Serializable;

/**
 * Groups observable fields for a question: the tag, the asker and master profiles, a free flag
 * that starts false, and a haveName flag. The fields are public so layouts bind to them directly.
 * Being Serializable, an instance can go into an Intent extra if Tag and ProfileModel are
 * serializable too.
 */
public class FreeQuestionModel extends BaseObservable implements Serializable {
    public ObservableField<Tag> tag = new ObservableField<>();
    public ObservableField<ProfileModel> asker = new ObservableField<>();
    public ObservableField<ProfileModel> master = new ObservableField<>();
    public ObservableBoolean isFree = new ObservableBoolean();
    public ObservableBoolean haveName = new ObservableBoolean();

    public FreeQuestionModel() {
        isFree.set(false);
    }

    public void setMaster(ProfileModel profile) {
        master.set(profile);
    }

    public void setAsker(ProfileModel profile) {
        asker.set(profile);
    }
    public void setIsFree( boolean is) {
     isFree.set(is);
    }

}
