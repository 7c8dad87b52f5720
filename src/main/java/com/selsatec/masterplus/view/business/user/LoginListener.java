/*
 * Click callbacks the login layout invokes for logging in and sending SMS codes.
 */
package com.selsatec.masterplus.view.business.user;

public interface LoginListener {
    void onClickToLogin();

    void onClickToSendSms();

}
