package com.selsatec.masterplus.im.custommessage;

import android.os.Parcelable;

import com.avos.avoscloud.im.v2.AVIMMessageCreator;
import com.avos.avoscloud.im.v2.AVIMMessageField;
import com.avos.avoscloud.im.v2.AVIMMessageType;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;

import java.util.Map;

/**
 * Sent by the streamer who silences a viewer or lets him speak again: attrs "gagedUserId"
 * (account id) and "isGaged" (the integer 1 or 0).
 * The type number must differ from every other custom message type.
 */
@AVIMMessageType(type = 16)
public class SilenceMessage extends AVIMTypedMessage {

    public static final Parcelable.Creator<SilenceMessage> CREATOR = new AVIMMessageCreator<SilenceMessage>(SilenceMessage.class);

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
