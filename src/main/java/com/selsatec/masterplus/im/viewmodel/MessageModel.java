/*
 * Wraps an AVIMMessage for Android data binding, together with a send status and the sender's
 * IMUser. The derived flags fromSelf, sending and failed have no fields of their own. Each setter
 * therefore notifies every derived property built on the value it changes; without that, bound
 * views would keep stale flags.
 */
package com.selsatec.masterplus.im.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.selsatec.masterplus.im.LCChatKit;
import com.selsatec.masterplus.im.po.IMUser;

import java.util.ArrayList;
import java.util.List;
import com.selsatec.uikit.BR;

public class MessageModel extends BaseObservable{
    private AVIMMessage message;

    private int status;

    private IMUser user;

    public void setMessage(AVIMMessage message) {
        this.message = message;
        // generated binding ids: message, fromSelf
        notifyPropertyChanged(BR.message);
        notifyPropertyChanged(BR.fromSelf);
    }

    @Bindable
    public AVIMMessage getMessage() {
        return message;
    }

    public void setStatus(int status) {
        this.status = status;
        // generated binding ids: status, sending, failed
        notifyPropertyChanged(BR.status);
        notifyPropertyChanged(BR.sending);
        notifyPropertyChanged(BR.failed);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setUser(IMUser user) {
        this.user = user;
        // generated binding id: user
        notifyPropertyChanged(BR.user);
    }

    @Bindable
    public IMUser getUser() {
        return user;
    }

    /**
     * Null maps to null. Otherwise only the message is set, leaving status at 0 (STATUS_NONE) and
     * user null.
     */
    public static MessageModel transform(AVIMMessage message) {
        if (message == null) {
            return null;
        } else {
            MessageModel messageModel = new MessageModel();
            messageModel.setMessage(message);
            return messageModel;
        }
    }

    /**
     * Keeps order and size, so a null element becomes a null entry rather than being dropped.
     */
    public static List<MessageModel> transform(List<AVIMMessage> messageList) {
        if (messageList == null) {
            return null;
        } else {
            List<MessageModel> messageModelList = new ArrayList<>();
            for (AVIMMessage message : messageList) {
                messageModelList.add(transform(message));
            }
            return messageModelList;
        }
    }

    /**
     * True only for status 4, STATUS_FAILED.
     */
    @Bindable
    public boolean isFailed() {
        return status == Status.STATUS_FAILED;
    }

    @Bindable
    public boolean isSending() {
        return status == Status.STATUS_SENDING;
    }

    /**
     * Compares the current chat user's id with the sender id, so it requires a message to be set.
     */
    @Bindable
    public boolean isFromSelf() {
        return LCChatKit.getInstance().getCurrentUserId().equals(message.getFrom());
    }

}
