/*
 * Wraps one AutoRespondMessage in a public mutable field set by the constructor.
 */
package com.selsatec.masterplus.event;

import com.selsatec.masterplus.im.custommessage.AutoRespondMessage;

public class AutoRespondEvent {

    public AutoRespondMessage message;

    public AutoRespondEvent(AutoRespondMessage message) {
        this.message = message;
    }

}
