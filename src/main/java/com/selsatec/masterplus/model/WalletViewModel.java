/*
 * Bindable wallet state. Balance, coin and brilliant are observable fields. A list of balance
 * in/out entries is passed in as entities, wrapped into BalanceIOViewModel objects, and decides
 * whether the result list is shown.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableDouble;
import android.databinding.ObservableLong;

import com.selsatec.domain.model.user.BalanceIOEntity;
import com.selsatec.uikit.BR;

import java.util.ArrayList;
import java.util.List;

public class WalletViewModel extends BaseObservable{

    public final ObservableDouble balance = new ObservableDouble();
    public final ObservableLong coin = new ObservableLong();
    public final ObservableLong brilliant = new ObservableLong();

    private List<BalanceIOViewModel> balanceIOVMs;

    @Bindable
    public boolean isShowBalanceIOResult() {
        // False for a list never set or set empty, so results show only after a non-empty
        // setBalanceIOVMs call.
        return balanceIOVMs != null && balanceIOVMs.size() > 0;
    }

    /**
     * Builds a fresh list instead of altering the old one, then notifies showBalanceIOResult; the
     * argument must not be null because it is iterated directly.
     */
    public void setBalanceIOVMs(List<BalanceIOEntity> balanceIOMs) {
        List<BalanceIOViewModel> balanceIOVMs = new ArrayList<>();
        for (BalanceIOEntity model : balanceIOMs) {
            balanceIOVMs.add(new BalanceIOViewModel(model));
        }
        this.balanceIOVMs = balanceIOVMs;
        notifyPropertyChanged(BR.showBalanceIOResult);
    }
}
