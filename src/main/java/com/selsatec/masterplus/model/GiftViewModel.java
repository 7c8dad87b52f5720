/*
 * Turns a GiftModel into bindable fields for one gift item: the constructor copies its id, icon
 * URL, name, price and isDouble flag, and the item always starts unchecked.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;

import java.io.Serializable;

public class GiftViewModel extends BaseObservable implements Serializable {
    /**
     * Copied once from the GiftModel and has no setter, so it stays fixed while the observable
     * fields can change.
     */
    private long id;
    public final ObservableBoolean isChecked = new ObservableBoolean();
    public final ObservableBoolean isDouble = new ObservableBoolean();
    public final ObservableField<String> icon = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableDouble price = new ObservableDouble();

    public GiftViewModel(GiftModel giftModel) {
        isChecked.set(false);
        isDouble.set(giftModel.isDouble());
        id = giftModel.getId();
        icon.set(giftModel.getIconUrl());
        name.set(giftModel.getName());
        price.set(giftModel.getPrice());
    }

    public long getId() {
        return id;
    }
}
