/*
 * Thin bindable view of a MasterInfoEntitiy. It keeps the reference passed in, and each getter
 * reads the matching value from that object at call time. Later changes to the object therefore
 * show up on the next read, though no notification is fired.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;

import com.selsatec.domain.model.user.MasterInfoEntitiy;

public class RecommendMasterViewModel extends BaseObservable {

    private MasterInfoEntitiy masterInfoEntitiy;

    public RecommendMasterViewModel(MasterInfoEntitiy masterInfoEntitiy) {
        this.masterInfoEntitiy = masterInfoEntitiy;
    }

    public MasterInfoEntitiy getMasterInfoEntitiy() {
        return masterInfoEntitiy;
    }

    public String getVip() {
        return masterInfoEntitiy.getVip();
    }

    public String getContent() {
        return masterInfoEntitiy.getContent();
    }

    public String getNickname() {
        return masterInfoEntitiy.getNickname();
    }

    public String getUserId() {
        return masterInfoEntitiy.getUserId();
    }
}
