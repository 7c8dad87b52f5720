/*
 * Wraps one SilenceMessage in a public field set by the constructor.
 */
package com.selsatec.masterplus.event;

import com.selsatec.masterplus.im.custommessage.SilenceMessage;

public class SilenceEvent {
    public SilenceMessage silenceMessage;

    public SilenceEvent(SilenceMessage silenceMessage) {
        this.silenceMessage = silenceMessage;
    }


}
