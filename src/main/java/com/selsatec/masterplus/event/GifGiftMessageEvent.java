/*
 * Wraps one GifGiftMessage in a public field so it travels as a single object.
 */
package com.selsatec.masterplus.event;

import com.selsatec.masterplus.im.custommessage.GifGiftMessage;

public class GifGiftMessageEvent {
    public GifGiftMessage gifGiftMessage;

    public GifGiftMessageEvent(GifGiftMessage gifGiftMessage) {
        this.gifGiftMessage = gifGiftMessage;
    }
}
