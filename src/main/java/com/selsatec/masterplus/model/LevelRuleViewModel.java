/*
 * Holds one row of level rules for binding: a head-view flag, a position and four rule strings,
 * all set by the constructor.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

public class LevelRuleViewModel extends BaseObservable{
    public ObservableBoolean isHeadView=new ObservableBoolean();
    public ObservableField<String> ruleStr1=new ObservableField<>();
    public ObservableField<String> ruleStr2=new ObservableField<>();
    public ObservableField<String> ruleStr3=new ObservableField<>();
    public ObservableField<String> ruleStr4=new ObservableField<>();
    public ObservableInt position=new ObservableInt();

    /**
     * Copies each argument into its observable field; the fields stay public, so a caller can set
     * them again later and bound views update.
     */
    public LevelRuleViewModel(boolean isHeadView,int position,String ruleStr1,String ruleStr2,String ruleStr3,String ruleStr4) {
        this.isHeadView.set(isHeadView);
        this.ruleStr1.set(ruleStr1);
        this.ruleStr2.set(ruleStr2);
        this.ruleStr3.set(ruleStr3);
        this.ruleStr4.set(ruleStr4);
        this.position.set(position);
    }

}
