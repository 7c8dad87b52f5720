package com.selsatec.masterplus.im.custommessage;

import android.os.Parcelable;

import com.avos.avoscloud.im.v2.AVIMMessageCreator;
import com.avos.avoscloud.im.v2.AVIMMessageField;
import com.avos.avoscloud.im.v2.AVIMMessageType;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;

import java.util.Map;

/**
 * The streamer's auto-reply switch, sent on each change and whenever a viewer enters: attrs
 * "isOpen" (boolean).
 * The type number must differ from every other custom message type.
 */
@AVIMMessageType(type = 17)
public class AutoRespondMessage extends AVIMTypedMessage {

    public static final Parcelable.Creator<AutoRespondMessage> CREATOR = new AVIMMessageCreator<AutoRespondMessage>(AutoRespondMessage.class);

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
