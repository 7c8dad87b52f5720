/*
 * Holds one level row for binding, each field set once by the constructor.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

public class LevelViewModel extends BaseObservable {
    public ObservableBoolean isHeadView = new ObservableBoolean();
    public ObservableField<String> userLevel = new ObservableField<>();
    public ObservableField<String> levelStr = new ObservableField<>();
    public ObservableInt position = new ObservableInt();


    /**
     * Each argument goes into the field of the same name, so the position argument comes last
     * here; null strings are stored as given.
     */
    public LevelViewModel(boolean isHeadView, String userLevel, String levelStr, int position) {
        this.isHeadView.set(isHeadView);
        this.userLevel.set(userLevel);
        this.levelStr.set(levelStr);
        this.position.set(position);
    }
}
