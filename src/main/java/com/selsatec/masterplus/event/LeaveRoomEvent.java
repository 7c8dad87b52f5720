/*
 * Wraps one LeaveRoomMessage in a public field so it can be passed on as one object.
 */
package com.selsatec.masterplus.event;

import com.selsatec.masterplus.im.custommessage.LeaveRoomMessage;

public class LeaveRoomEvent {

    public LeaveRoomMessage leaveRoomMessage;

    public LeaveRoomEvent(LeaveRoomMessage leaveRoomMessage) {
        this.leaveRoomMessage = leaveRoomMessage;
    }

}
