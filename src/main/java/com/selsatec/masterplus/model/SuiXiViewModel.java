/*
 * Pairs one SuiXiModel, held in an observable field for binding, with a FreeLoveTtype value chosen
 * by the caller. The type can be changed later through its setter; the model is set in the
 * constructor.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.selsatec.domain.model.user.SuiXiModel;
import com.selsatec.masterplus.view.business.user.MyFreeLoveFragment;

public class SuiXiViewModel extends BaseObservable {

    public ObservableField<SuiXiModel> suixi = new ObservableField<>();
    private MyFreeLoveFragment.FreeLoveTtype freeLoveTtype;

    public SuiXiViewModel(SuiXiModel suiXiModel, MyFreeLoveFragment.FreeLoveTtype type) {
        suixi.set(suiXiModel);
        this.freeLoveTtype = type;
    }

    public MyFreeLoveFragment.FreeLoveTtype getFreeLoveTtype() {
        return freeLoveTtype;
    }

    public void setFreeLoveTtype(MyFreeLoveFragment.FreeLoveTtype freeLoveTtype) {
        this.freeLoveTtype = freeLoveTtype;
    }
}
