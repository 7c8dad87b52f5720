/*
 * Turns one balance entry into display text: its remark becomes the title, and getPriceText builds
 * a signed amount with two decimals and a suffix picked by the money type.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.selsatec.domain.model.user.BalanceIOEntity;

public class BalanceIOViewModel extends BaseObservable {
    public final ObservableBoolean isAdd = new ObservableBoolean();   //true:+  false:-
    public final ObservableField<String> title = new ObservableField<>();
    private int type;  //0=RMB   1=RMB  2=Coin   3=Brilliant
    private double price;

    public BalanceIOViewModel(BalanceIOEntity balanceIOModel) {
        title.set(balanceIOModel.getRemark());
        price = balanceIOModel.getMoney();
        type = balanceIOModel.getMoneyType();
        // Any entry type other than 0 counts as an addition and gets a "+" sign.
        isAdd.set(balanceIOModel.getType() != 0);
    }

    /**
     * Example: an addition of 12.5 with type 2 gives "+ 12.50 币". A type outside 0–3 yields only
     * the sign, and String.format uses the default locale's decimal separator.
     */
    public String getPriceText() {
        String sign = "";
        if (isAdd.get()) {
            sign += "+";
        } else {
            sign += "-";
        }
        switch (type) {
            case 0:
            case 1:
                sign += String.format(" %.2f ￥", price);
                break;
            case 2:
                sign += String.format(" %.2f 币", price);
                break;
            case 3:
                sign += String.format(" %.2f 花瓣", price);
                break;
        }
        return sign;
    }
}
