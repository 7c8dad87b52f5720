package com.selsatec.masterplus.im.custommessage;

import android.os.Parcelable;

import com.avos.avoscloud.im.v2.AVIMMessageCreator;
import com.avos.avoscloud.im.v2.AVIMMessageField;
import com.avos.avoscloud.im.v2.AVIMMessageType;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;

import java.util.Map;

/**
 * A bullet comment (弹幕) flying over the live stream: the text, and attrs "nickName", "avatar"
 * and "senderId", all text.
 * The type number must differ from every other custom message type.
 */
@AVIMMessageType(type = 8)
public class TanMuMessage extends AVIMTypedMessage {

    public static final Parcelable.Creator<TanMuMessage> CREATOR = new AVIMMessageCreator<TanMuMessage>(TanMuMessage.class);

    @AVIMMessageField(name = "_lctext")
    private String text;

    @AVIMMessageField(name = "_lcattrs")
    private Map<String, String> attrs;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Null until set.
     */
    public Map<String, String> getAttrs() {
        return attrs;
    }

    public void setAttrs(Map<String, String> attrs) {
        this.attrs = attrs;
    }
}
