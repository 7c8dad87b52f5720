/*
 * Defines the chat screen's view and presenter pair: the presenter resolves a conversation,
 * fetches messages, pages older ones by timestamp and sends new ones. The view gets the
 * conversation id, a full message list, or more messages to append.
 */
package com.selsatec.masterplus.im.chat;

import com.selsatec.masterplus.im.viewmodel.MessageModel;
import com.selsatec.uiframework.base.BasePresenter;
import com.selsatec.uiframework.base.BaseView;

import java.util.List;

public interface ChatContract {

    interface View extends BaseView<Presenter> {

        void onConversationGet(String conversationId);

        void setMessageList(List<MessageModel> message);

        void appendMessageList(List<MessageModel> message);

    }

    interface Presenter extends BasePresenter {

        void getConversation(String id, boolean isSquare);

        void fetchMessages();

        void loadMoreMessages(String conversationId, long timestamp);

        void sendMessage(MessageModel messageModel);

    }

}
