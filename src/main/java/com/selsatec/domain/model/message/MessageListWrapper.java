/*
 * Holds one list of MessageListModel items behind a getter and setter; the reference is kept as
 * given, null until set.
 */
package com.selsatec.domain.model.message;

import java.util.List;

public class MessageListWrapper {

    private List<MessageListModel> messageListModelList;

    public List<MessageListModel> getMessageListModelList() {
        return messageListModelList;
    }

    public void setMessageListModelList(List<MessageListModel> messageListModelList) {
        this.messageListModelList = messageListModelList;
    }
}
