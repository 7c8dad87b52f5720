/*
 * Holds one coin purchase option as bindable coin and price values plus a plain id, filled from a
 * PayCoinModel by the static factory.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableDouble;
import android.databinding.ObservableLong;

import com.selsatec.domain.model.user.PayCoinModel;

public class ItemBuyCoinViewModel extends BaseObservable {
    private long id;
    public ObservableLong coin = new ObservableLong();
    public ObservableDouble price = new ObservableDouble();

    public ItemBuyCoinViewModel() {
    }

    /**
     * Builds a new item from payCoinModel: coin from getCoin, price from getMoney and id from
     * getId; a null argument throws.
     */
    public static ItemBuyCoinViewModel createFromPayCoinModel(PayCoinModel payCoinModel) {
        ItemBuyCoinViewModel itemBuyCoinViewModel =  new ItemBuyCoinViewModel();

        itemBuyCoinViewModel.coin.set(payCoinModel.getCoin());
        itemBuyCoinViewModel.price.set(payCoinModel.getMoney());
        itemBuyCoinViewModel.setId(payCoinModel.getId());

        return itemBuyCoinViewModel;

    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
