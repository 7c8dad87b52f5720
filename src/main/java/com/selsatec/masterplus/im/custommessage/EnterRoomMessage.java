package com.selsatec.masterplus.im.custommessage;

import android.os.Parcelable;

import com.avos.avoscloud.im.v2.AVIMMessageCreator;
import com.avos.avoscloud.im.v2.AVIMMessageField;
import com.avos.avoscloud.im.v2.AVIMMessageType;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;

import java.util.Map;

/**
 * Sent by a viewer who joins the live room: the greeting text, and attrs "nickName", "grade"
 * (level) and "senderId" (account id).
 * The type number must differ from every other custom message type.
 */
@AVIMMessageType(type = 9)
public class EnterRoomMessage extends AVIMTypedMessage {

    public static final Parcelable.Creator<EnterRoomMessage> CREATOR = new AVIMMessageCreator<EnterRoomMessage>(EnterRoomMessage.class);

    @AVIMMessageField(name = "_lctext")
    private String text;

    @AVIMMessageField(name = "_lcattrs")
    private Map<String, Object> attrs;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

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
