/*
 * Holds bindable data for a user screen: the user, a question count and a BalanceModel.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;

import com.selsatec.domain.model.user.BalanceModel;
import com.selsatec.domain.model.user.ProfileModel;

public class MYViewModel extends BaseObservable {

    public ObservableField<UserViewModel> user =new ObservableField<>();
    public ObservableLong questionNum = new ObservableLong();//今日提问人数
    public ObservableField<BalanceModel> balance = new ObservableField<>();

    /**
     * Wraps profile in a new UserViewModel on each call, replacing the old one and notifying bound
     * views.
     */
    public void setUser(ProfileModel profile) {
        user.set(new UserViewModel(profile));
    }
}
