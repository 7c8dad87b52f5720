/*
 * Integer send states for MessageModel.status; of these, only SENDING and FAILED are read by its
 * derived flags.
 */
package com.selsatec.masterplus.im.viewmodel;

public class Status {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_RECEIPT = 1;
    public static final int STATUS_SENDING = 2;
    public static final int STATUS_SENT = 3;
    public static final int STATUS_FAILED = 4;
}
