package com.selsatec.uikit.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

/**
 * One bullet-chat (弹幕) line: who sent it and what it says.
 */
public class BulletViewModel extends BaseObservable {
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> nickName = new ObservableField<>();
    public final ObservableField<String> avatar = new ObservableField<>();

    @Override
    public String toString() {
        return nickName.get() + ": " + content.get();
    }
}
