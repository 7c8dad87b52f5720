package com.selsatec.masterplus.im.custommessage;

import android.os.Parcelable;

import com.avos.avoscloud.im.v2.AVIMMessageCreator;
import com.avos.avoscloud.im.v2.AVIMMessageField;
import com.avos.avoscloud.im.v2.AVIMMessageType;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;

import java.util.Map;

/**
 * Sent by the streamer who removes a viewer from the room: attrs "kickedUserId" (account id).
 * The type number must differ from every other custom message type.
 */
@AVIMMessageType(type = 15)
public class KickoutMessage extends AVIMTypedMessage {

    public static final Parcelable.Creator<KickoutMessage> CREATOR = new AVIMMessageCreator<KickoutMessage>(KickoutMessage.class);

    @AVIMMessageField(name = "_lcattrs")
    private Map<String, Object> attrs;

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    public void setAttrs(Map<String, Object> attrs) {
        this.attrs = attrs;
    }
}
