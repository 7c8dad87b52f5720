/*
 * Wraps one EnterRoomMessage in a public field so it can be passed on as a single object.
 */
package com.selsatec.masterplus.event;

import com.selsatec.masterplus.im.custommessage.EnterRoomMessage;

public class EnterRoomMessageEvent {

    public EnterRoomMessage enterRoomMessage;

    public EnterRoomMessageEvent(EnterRoomMessage enterRoomMessage) {
        this.enterRoomMessage = enterRoomMessage;
    }

}
