/*
 * Holds one help entry as bindable fields: content text, a numeric helpType, a nested
 * HelpViewModel in child and an isShow flag, all empty until a caller sets them.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

public class HelpViewModel extends BaseObservable{

    public ObservableField<String> content = new ObservableField<>();//内容
    public ObservableInt helpType = new ObservableInt();//问题类别
    public ObservableField<HelpViewModel> child = new ObservableField<>();
    public ObservableBoolean isShow = new ObservableBoolean();

}
