/*
 * Wraps one TanMuMessage in a public field set by the constructor.
 */
package com.selsatec.masterplus.event;

import com.selsatec.masterplus.im.custommessage.TanMuMessage;

public class TanMuMessageEvent {
    public TanMuMessage tanMuMessage;

    public TanMuMessageEvent(TanMuMessage tanMuMessage) {
        this.tanMuMessage = tanMuMessage;
    }


}
