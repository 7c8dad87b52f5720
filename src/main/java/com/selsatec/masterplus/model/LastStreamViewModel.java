/*
 * Pairs a watch count with a ProfileModel as observable fields, left unset until a caller fills
 * them.
 */
package com.selsatec.masterplus.model;

import android.databinding.ObservableField;
import android.databinding.ObservableLong;

import com.selsatec.domain.model.user.ProfileModel;

public class LastStreamViewModel {
    public ObservableLong watchNum=new ObservableLong();
    public ObservableField<ProfileModel> profile=new ObservableField<>();


}
