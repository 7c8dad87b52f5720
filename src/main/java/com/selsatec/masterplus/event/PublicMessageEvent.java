/*
 * Wraps one PublicMessage in a public field set by the constructor.
 */
package com.selsatec.masterplus.event;

import com.selsatec.masterplus.im.custommessage.PublicMessage;

public class PublicMessageEvent {

    public PublicMessage publicMessage;

    public PublicMessageEvent(PublicMessage publicMessage) {
        this.publicMessage = publicMessage;
    }

}
