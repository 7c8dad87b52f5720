package com.selsatec.masterplus.im.custommessage;

import android.os.Parcelable;

import com.avos.avoscloud.im.v2.AVIMMessageCreator;
import com.avos.avoscloud.im.v2.AVIMMessageField;
import com.avos.avoscloud.im.v2.AVIMMessageType;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;

import java.util.Map;

/**
 * A combo gift shown in the gift bar: attrs "nickName", "senderId", "giftId" and "avatar", all
 * text.
 * The type number must differ from every other custom message type.
 */
@AVIMMessageType(type = 11)
public class GiftMessage extends AVIMTypedMessage {

    public static final Parcelable.Creator<GiftMessage> CREATOR = new AVIMMessageCreator<GiftMessage>(GiftMessage.class);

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
