package com.selsatec.masterplus.im.custommessage;

import android.os.Parcelable;

import com.avos.avoscloud.im.v2.AVIMMessageCreator;
import com.avos.avoscloud.im.v2.AVIMMessageField;
import com.avos.avoscloud.im.v2.AVIMMessageType;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;

import java.util.Map;

/**
 * A line of the live room's public chat: the text, and attrs "nickName", "grade" (the sender's
 * level) and "senderId" (the account id as text).
 * The type number must differ from every other custom message type.
 */
@AVIMMessageType(type = 7)
public class PublicMessage extends AVIMTypedMessage {

    public static final Parcelable.Creator<PublicMessage> CREATOR = new AVIMMessageCreator<PublicMessage>(PublicMessage.class);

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
