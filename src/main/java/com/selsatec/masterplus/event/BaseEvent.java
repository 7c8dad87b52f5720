/*
 * Abstract base that holds a message string fixed at construction and read by getMsg.
 */
package com.selsatec.masterplus.event;

public abstract class BaseEvent {
    private String mMsg;

    protected BaseEvent(String msg) {
        mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }
}
