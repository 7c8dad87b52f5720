/*
 * Drives a phone and SMS code login form through bindable properties. Setting the phone or code
 * refreshes canSend and canLogin, which check lengths of 11 and 6; starting a send locks canSend
 * and runs a 60-second countdown that writes the seconds left into counter and unlocks sending
 * when done.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.CountDownTimer;

import java.util.Locale;
import com.selsatec.uikit.BR;

public class LoginViewModel extends BaseObservable {
    private String phoneNumber;
    private String smsCode;
    private String counter;

    private boolean sendInProgress;


    @Bindable
    public boolean isSendInProgress() {
        return sendInProgress;
    }

    /**
     * Each true call starts its own timer; a false call changes only the flags.
     */
    public void setSendInProgress(boolean sendInProgress) {
        this.sendInProgress = sendInProgress;
        notifyPropertyChanged(BR.canSend);
        notifyPropertyChanged(BR.sendInProgress);

        if (sendInProgress){
            CountDownTimer cdt = new CountDownTimer(60000, 1000) {

                public void onTick(long millisUntilFinished) {
                    // Whole seconds left, truncated: 45800 ms shows as 45 s.
                    setCounter(String.format(Locale.getDefault(), "%02d s", (int) (millisUntilFinished / 1000)));
                }

                public void onFinish() {
                    // Passing false here does not start another timer, so the countdown ends;
                    // counter returns to 60 s for the next send.
                    setSendInProgress(false);
                    setCounter(String.format(Locale.getDefault(), "%02d s", 60));
                }
            };
            cdt.start();
        }
    }

    @Bindable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(BR.phoneNumber);
        notifyPropertyChanged(BR.canSend);
        notifyPropertyChanged(BR.canLogin);
    }

    @Bindable
    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        notifyPropertyChanged(BR.smsCode);
        notifyPropertyChanged(BR.canLogin);
    }

    @Bindable
    public boolean isCanSend() {
        // Only the length is checked, not the characters, so any 11-character string enables
        // sending.
        return phoneNumber != null && phoneNumber.length() == 11 && !sendInProgress;
    }

    @Bindable
    public boolean isCanLogin() {
        return phoneNumber != null && phoneNumber.length() == 11 && smsCode != null && smsCode.length() == 6;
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
