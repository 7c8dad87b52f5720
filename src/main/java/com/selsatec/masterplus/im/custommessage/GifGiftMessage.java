package com.selsatec.masterplus.im.custommessage;

import android.os.Parcelable;

import com.avos.avoscloud.im.v2.AVIMMessageCreator;
import com.avos.avoscloud.im.v2.AVIMMessageField;
import com.avos.avoscloud.im.v2.AVIMMessageType;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;

import java.util.Map;

/**
 * A gift played as a full-screen animation: attrs "nickName", "senderId" (account id) and
 * "giftId" (catalogue id).
 * The type number must differ from every other custom message type.
 */
@AVIMMessageType(type = 12)
public class GifGiftMessage extends AVIMTypedMessage {

    public static final Parcelable.Creator<GifGiftMessage> CREATOR = new AVIMMessageCreator<GifGiftMessage>(GifGiftMessage.class);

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
