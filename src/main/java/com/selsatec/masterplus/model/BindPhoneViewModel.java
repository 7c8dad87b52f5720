/*
 * Backs a phone-binding form: the entered phone number and SMS code drive two derived flags,
 * canSend and canBind, and each setter notifies every flag it affects. Marking a send as in
 * progress blocks canSend and starts a 60-second countdown that updates the counter text every
 * second and clears the in-progress state when it ends. A bindType of 1 makes canBind true
 * whatever the inputs are.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.CountDownTimer;

import java.util.Locale;
import com.selsatec.uikit.BR;

public class BindPhoneViewModel extends BaseObservable {

    public final ObservableInt bindType = new ObservableInt();
    public final ObservableField<String> bindButtonText = new ObservableField<>();
    private String bindPhone;
    private String smsCode;
    private boolean sendInProgress;
    private String counter;

    @Bindable
    public String getBindPhone() {
        return bindPhone;
    }

    public void setBindPhone(String bindPhone) {
        this.bindPhone = bindPhone;
        notifyPropertyChanged(BR.bindPhone);
        notifyPropertyChanged(BR.canSend);
        notifyPropertyChanged(BR.canBind);
    }


    @Bindable
    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        notifyPropertyChanged(BR.smsCode);
        notifyPropertyChanged(BR.canBind);
    }

    @Bindable
    public boolean isCanSend() {
        // Only the length is checked, so any 11-character string passes; null gives false.
        return bindPhone != null && bindPhone.length() == 11 && !sendInProgress;
    }

    @Bindable
    public boolean isCanBind() {
        // Needs an 11-character phone and a 6-character code unless bindType is 1. Setting
        // bindType raises no canBind notification here, so the derived flag refreshes only on the
        // next phone or code change.
        return (bindPhone != null && bindPhone.length() == 11 && smsCode != null && smsCode.length() == 6) || bindType
                .get() == 1;
    }

    @Bindable
    public boolean isSendInProgress() {
        return sendInProgress;
    }

    public void setSendInProgress(boolean sendInProgress) {
        this.sendInProgress = sendInProgress;
        notifyPropertyChanged(BR.canSend);
        notifyPropertyChanged(BR.sendInProgress);
        if (sendInProgress) {
            // Each true call creates a new timer. onFinish calls back with false, which re-enables
            // canSend and leaves the counter at "60 s". Ticks round seconds down, so 59400 ms
            // remaining shows "59 s".
            CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    setCounter(String.format(Locale.getDefault(), "%02d s", (int) (millisUntilFinished / 1000)));
                }

                @Override
                public void onFinish() {
                    setSendInProgress(false);
                    setCounter(String.format(Locale.getDefault(), "%02d s", 60));
                }
            };
            countDownTimer.start();
        }
    }

    public void setCounter(String counter) {
        this.counter = counter;
        notifyPropertyChanged(BR.counter);
    }

    @Bindable
    public String getCounter() {
        return counter;
    }

}
