package com.selsatec.masterplus.event;

/**
 * An event that carries a status beside its message.
 */
public abstract class StatusEvent extends BaseEvent {
    private String mStatus;

    protected StatusEvent(String status, String msg) {
        super(msg);
        mStatus = status;
    }

    public String getStatus() {
        return mStatus;
    }
}
