/*
 * Declares a field-less typed chat message registered as type 18, with the Parcelable creator the
 * messaging library uses to rebuild instances.
 */
package com.selsatec.masterplus.im.custommessage;

import android.os.Parcelable;

import com.avos.avoscloud.im.v2.AVIMMessageCreator;
import com.avos.avoscloud.im.v2.AVIMMessageType;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;

@AVIMMessageType(type = 18)
public class CloseStreamMessage extends AVIMTypedMessage {

    public static final Parcelable.Creator<CloseStreamMessage> CREATOR = new AVIMMessageCreator<CloseStreamMessage>(CloseStreamMessage.class);

}
