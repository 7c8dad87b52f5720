package com.selsatec.masterplus.im.custommessage;

import android.os.Parcelable;

import com.avos.avoscloud.im.v2.AVIMMessageCreator;
import com.avos.avoscloud.im.v2.AVIMMessageField;
import com.avos.avoscloud.im.v2.AVIMMessageType;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;

import java.util.Map;

/**
 * Sent by a viewer who leaves the live room: attrs "leaveUserId" (account id).
 * The type number must differ from every other custom message type.
 */
@AVIMMessageType(type = 10)
public class LeaveRoomMessage extends AVIMTypedMessage {

    public static final Parcelable.Creator<LeaveRoomMessage> CREATOR = new AVIMMessageCreator<LeaveRoomMessage>(LeaveRoomMessage.class);

    @AVIMMessageField(name = "_lcattrs")
    private Map<String, Object> attrs;

    /**
     * Null until set.
     */
    public Map<String, Object> getAttrs() {
        return attrs;
    }

    public void setAttrs(Map<String, Object> attrs) {
        this.attrs = attrs;
    }
}
