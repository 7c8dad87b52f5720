package com.selsatec.masterplus.im.chat;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;
import com.selsatec.masterplus.im.LCChatKit;
import com.selsatec.masterplus.im.utils.LCChatConversationCache;
import com.selsatec.masterplus.im.viewmodel.MessageModel;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * isConvId decides how key is read: true means it is a conversation id, false means it is the id
 * of the client to chat with.
 */
public class ChatPresenter implements ChatContract.Presenter {
    // 每次加载 10 条消息
    private static final int PAGE_COUNT = 10;
    private ChatContract.View view;
    private String key;
    private AVIMConversation imConversation;//Model
    private boolean isConvId;

    public ChatPresenter(ChatContract.View view, boolean isConvId, String key) {
        this.view = view;
        this.key = key;
        this.isConvId = isConvId;

        // Registers itself with the view, so the fragment's mPresenter is set as soon as this
        // object exists.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        getConversation(key, isConvId);
    }

    @Override
    public void getConversation(String key, boolean isConvId) {
        if (isConvId) {
            imConversation = LCChatKit.getInstance().getClient().getConversation(key);
            view.onConversationGet(imConversation.getConversationId());
        } else {
            // Creates a conversation whose only listed member is key, with an empty name and no
            // attributes. The last boolean asks for a unique conversation, so repeating this with
            // the same member returns the existing one. On failure the error is logged and the
            // view gets an empty list, as for a failed fetch.
            LCChatKit.getInstance().getClient().createConversation(Arrays.asList(key), "", null, false, true, new AVIMConversationCreatedCallback() {
                @Override
                public void done(AVIMConversation avimConversation, AVIMException e) {
                    if (e == null) {
                        imConversation = avimConversation;
                        view.onConversationGet(imConversation.getConversationId());
                    } else {
                        Logger.e(e.getMessage());
                        view.setMessageList(new ArrayList<MessageModel>());
                    }
                }
            });
        }
    }

    @Override
    public void fetchMessages() {
        // On a query error the error is logged and the view gets an empty list.
        imConversation.queryMessages(new AVIMMessagesQueryCallback() {
            @Override
            public void done(final List<AVIMMessage> list, AVIMException e) {
                if (e == null) {
                    view.setMessageList(MessageModel.transform(list));
                } else {
                    Logger.e(e.getMessage());
                    view.setMessageList(new ArrayList<MessageModel>());
                }
            }
        });

    }

    @Override
    public void loadMoreMessages(String msgId, long timestamp) {
        // Fetches up to PAGE_COUNT messages older than the given message id and timestamp.
        imConversation.queryMessages(msgId, timestamp, PAGE_COUNT, new AVIMMessagesQueryCallback() {
            @Override
            public void done(List<AVIMMessage> list, AVIMException e) {
                if (e == null) {
                    view.appendMessageList(MessageModel.transform(list));
                } else {
                    view.appendMessageList(new ArrayList<MessageModel>());
                }
            }
        });
    }

    @Override
    public void sendMessage(final MessageModel messageModel) {
        // Without a conversation (its creation failed) the message is marked failed.
        if (imConversation == null) {
            messageModel.setStatus(4);
            return;
        }
        if (!isConvId) {
            // Chats opened by member id record the conversation and peer key with the outgoing
            // message before it is sent.
            LCChatConversationCache.getInstance().cacheSend(imConversation, key, messageModel.getMessage());
        }
        imConversation.sendMessage(messageModel.getMessage(), new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
                if (e == null) {
                    messageModel.setStatus(3);
                } else {
                    messageModel.setStatus(4);
                }
            }
        });
    }

}
