/*
 * Form state for a user's profile. Each private field has a @Bindable getter and a setter that
 * stores the value and calls notifyPropertyChanged with the BR field of the same name, so bound
 * views re-read that getter. The ProfileModel constructor fills the fields through those same
 * setters. isEdit is derived from the public status field.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.uikit.BR;

public class PerfectInfoViewModel extends BaseObservable {

    private String avatar;
    private String nickname;
    private String location;
    private String temple;
    /**
     * Defaults to 1 for a form built with the empty constructor; the ProfileModel constructor
     * overwrites it with the profile's gender.
     */
    private int sex=1;
    private String idCard;
    private String ringDispatch;

    public int status;

    public PerfectInfoViewModel() {
    }

    /**
     * Maps the city to location and getBuddhistCert to ringDispatch; the other fields keep the
     * profile's names.
     */
    public PerfectInfoViewModel(ProfileModel profileModel) {
        setAvatar(profileModel.getAvatar());
        setNickname(profileModel.getNickname());
        setSex(profileModel.getGender());
        setLocation(profileModel.getCity());
        setTemple(profileModel.getTemple());

        setIdCard(profileModel.getIdCard());
        setRingDispatch(profileModel.getBuddhistCert());

        // status is written directly, without a notification, so a later change to it does not by
        // itself make a bound view re-read isEdit.
        this.status = profileModel.getStatus();


    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    @Bindable
    public int getSex() {
        return sex;
    }

    @Bindable
    public String getLocation() {
        return location;
    }

    @Bindable
    public String getTemple() {
        return temple;
    }

    @Bindable
    public String getIdCard() {
        return idCard;
    }

    @Bindable
    public String getRingDispatch() {
        return ringDispatch;
    }

    /**
     * True only for status 0 or 3; 1, 2 or any other value returns false.
     */
    @Bindable
    public boolean isEdit() {
        return status == 0 || status == 3;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.avatar);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(BR.nickname);
    }

    public void setSex(int sex) {
        this.sex = sex;
        notifyPropertyChanged(BR.sex);
    }

    public void setLocation(String location) {
        this.location = location;
        notifyPropertyChanged(BR.location);
    }

    public void setTemple(String temple) {
        this.temple = temple;
        notifyPropertyChanged(BR.temple);
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
        notifyPropertyChanged(BR.idCard);
    }

    public void setRingDispatch(String ringDispatch) {
        this.ringDispatch = ringDispatch;
        notifyPropertyChanged(BR.ringDispatch);
    }
}
