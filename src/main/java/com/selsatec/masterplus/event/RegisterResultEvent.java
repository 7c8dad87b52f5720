/*
 * Passes a status and a message to StatusEvent's constructor; SUCCESS, ERROR and CANCEL are the
 * status strings declared here.
 */
package com.selsatec.masterplus.event;

public class RegisterResultEvent extends StatusEvent {

    public RegisterResultEvent(String status, String msg) {
        super(status, msg);
    }

    public static String SUCCESS = "SUCCESS";
    public static String ERROR = "ERROR";
    public static String CANCEL = "CANCEL";

}
