/*
 * Wraps one GiftMessage in a public, mutable field set by the constructor.
 */
package com.selsatec.masterplus.event;

import com.selsatec.masterplus.im.custommessage.GiftMessage;

public class GiftMessageEvent {

    public GiftMessage giftMessage;

    public GiftMessageEvent(GiftMessage giftMessage) {
        this.giftMessage = giftMessage;
    }

}
