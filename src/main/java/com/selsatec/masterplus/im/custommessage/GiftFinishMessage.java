package com.selsatec.masterplus.im.custommessage;

import android.os.Parcelable;

import com.avos.avoscloud.im.v2.AVIMMessageCreator;
import com.avos.avoscloud.im.v2.AVIMMessageField;
import com.avos.avoscloud.im.v2.AVIMMessageType;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;

import java.util.Map;

/**
 * Sent once a gift has been paid for, so the streamer thanks the sender: attrs "nickName" and
 * "giftId".
 * The type number must differ from every other custom message type.
 */
@AVIMMessageType(type = 13)
public class GiftFinishMessage extends AVIMTypedMessage {

    public static final Parcelable.Creator<GiftFinishMessage> CREATOR = new AVIMMessageCreator<GiftFinishMessage>(GiftFinishMessage.class);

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
