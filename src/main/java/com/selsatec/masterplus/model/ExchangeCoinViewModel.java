/*
 * Converts a typed exchangeBrilliant amount into coins or RMB, depending on isCoin, using a
 * leftRatio-to-rightRatio rate set by the caller. Setting the amount notifies only the result
 * property of the current mode. getExchangeNum caps the amount at the balance held in
 * nowBrilliant.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import com.selsatec.uikit.BR;

public class ExchangeCoinViewModel extends BaseObservable {

    public ObservableBoolean isCoin = new ObservableBoolean();   //true:Coin   false:Rmb
    public ObservableField<String> nowBrilliant = new ObservableField<>();
    private String exchangeBrilliant;
    private double leftRatio;
    private double rightRatio;

    @Bindable
    public String getExchangeBrilliant() {
        return exchangeBrilliant;
    }

    public void setExchangeBrilliant(String exchangeBrilliant) {
        this.exchangeBrilliant = exchangeBrilliant;
        notifyPropertyChanged(BR.exchangeBrilliant);
        if (isCoin.get()) {
            notifyPropertyChanged(BR.coin);
        } else {
            notifyPropertyChanged(BR.rmb);
        }
    }

    @Bindable
    public long getCoin() {
        // The input is divided by leftRatio and truncated to whole units before multiplying by
        // rightRatio. Example: "25" with ratios 10 and 2 gives 2.5, truncated to 2, times 2 is 4.
        // Non-numeric text throws NumberFormatException, and a zero leftRatio divides to Infinity.
        return (exchangeBrilliant != null && !exchangeBrilliant.equals(""))
                ? (long) ((long) (Long.parseLong(exchangeBrilliant) / leftRatio) * rightRatio) : 0;
    }

    @Bindable
    public double getRmb() {
        return (exchangeBrilliant != null && !exchangeBrilliant.equals(""))
                ? (long) (Long.parseLong(exchangeBrilliant) / leftRatio) * rightRatio : 0;
    }

    /**
     * Reverses the conversion to get the amount actually spent: in the example above 4 / 2 * 10 =
     * 20, so the truncated remainder of 5 is not counted.
     */
    public long getTureCount() {
        return isCoin.get() ? (long) (getCoin() / rightRatio * leftRatio)
                : (long) (getRmb() / rightRatio * leftRatio);
    }

    public void setLeftRatio(double leftRatio) {
        this.leftRatio = leftRatio;
    }

    public void setRightRatio(double rightRatio) {
        this.rightRatio = rightRatio;
    }

    public String getExchangeNum() {
        return TextUtils.isEmpty(exchangeBrilliant) ? null
                : Long.parseLong(exchangeBrilliant) > Long.parseLong(nowBrilliant.get()) ? nowBrilliant
                        .get() : exchangeBrilliant;
    }
}
