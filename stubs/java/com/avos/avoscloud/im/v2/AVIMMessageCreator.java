// Local replacement of the LeanCloud IM SDK (com.avos.avoscloud.im.v2) for this project: rebuilds a
// message of the given class from a Parcel written by AVIMMessage.writeToParcel.
package com.avos.avoscloud.im.v2;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Map;

public class AVIMMessageCreator<T extends AVIMMessage> implements Parcelable.Creator<T> {

    private final Class<T> messageClass;

    public AVIMMessageCreator(Class<T> messageClass) {
        this.messageClass = messageClass;
    }

    @Override
    public T createFromParcel(Parcel source) {
        T message = LocalIMStore.newMessage(messageClass);
        message.readMeta(source);
        Map<String, Object> content = new HashMap<>();
        source.readMap(content, messageClass.getClassLoader());
        LocalIMStore.fill(message, content);
        return message;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(messageClass, size);
    }
}
