/*
 * Wraps a UserViewModel with three bindable flags; isLiver comes from the constructor, the other
 * two start false, and user is a plain field whose setter notifies nothing.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;

public class LiveUserViewModel extends BaseObservable {
    public ObservableBoolean isLiver =new ObservableBoolean();
    public ObservableBoolean isBlock =new ObservableBoolean();
    public ObservableBoolean isNoChat =new ObservableBoolean();
    private UserViewModel user;

    public LiveUserViewModel(boolean isLiver) {
        this.isLiver.set(isLiver);
    }

    public UserViewModel getUser() {
        return user;
    }

    public void setUser(UserViewModel user) {
        this.user = user;

    }
}
