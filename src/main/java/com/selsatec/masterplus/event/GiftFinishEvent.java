/*
 * Wraps one GiftFinishMessage in a public field so it can be handed on as one object.
 */
package com.selsatec.masterplus.event;

import com.selsatec.masterplus.im.custommessage.GiftFinishMessage;

public class GiftFinishEvent {

    public GiftFinishMessage giftFinishMessage;

    public GiftFinishEvent(GiftFinishMessage giftFinishMessage) {
        this.giftFinishMessage = giftFinishMessage;
    }


}
