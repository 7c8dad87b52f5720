// Local replacement of the LeanCloud IM SDK (com.avos.avoscloud.im.v2) for this project: a message
// with its sender, id, time and conversation; sending fills them in (AVIMConversation.sendMessage).
package com.avos.avoscloud.im.v2;

import android.os.Parcel;
import android.os.Parcelable;

public class AVIMMessage implements Parcelable {

    String conversationId;
    String from;
    String messageId;
    long timestamp;

    public AVIMMessage() {
    }

    public String getMessageId() {
        return messageId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /** Runs before the message is stored and delivered; an image message uploads its file here. */
    protected void prepareForSend() throws AVIMException {
    }

    void copyMeta(AVIMMessage source) {
        conversationId = source.conversationId;
        from = source.from;
        messageId = source.messageId;
        timestamp = source.timestamp;
    }

    void readMeta(Parcel in) {
        conversationId = in.readString();
        from = in.readString();
        messageId = in.readString();
        timestamp = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conversationId);
        dest.writeString(from);
        dest.writeString(messageId);
        dest.writeLong(timestamp);
        dest.writeMap(LocalIMStore.contentOf(this));
    }
}
