/*
 * Pairs a long id with the streamJson string, and both fields are public and mutable.
 */
package com.selsatec.masterplus.event;

public class StartStreamEvent {
    public long id;
    public String streamJson;

    public StartStreamEvent(long id, String streamJson) {
        this.id = id;
        this.streamJson = streamJson;
    }


}
