/*
 * Holds a live id and an int status; the constructor's id parameter is stored as liveId.
 */
package com.selsatec.masterplus.event;

public class ViewLiveEvent {
    public long liveId;
    public int status;

    public ViewLiveEvent(long id, int status) {
        this.liveId = id;
        this.status = status;
    }
}
