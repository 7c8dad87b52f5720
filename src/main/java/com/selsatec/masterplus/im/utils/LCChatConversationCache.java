/*
 * Keeps one local Realm record per conversation, keyed by conversationId, holding the last-message
 * preview, update time, friend id and unread count. cacheSend records outgoing messages and
 * cacheConversation records incoming ones. Each looks the record up, creates it if absent or
 * updates it in place, then closes the Realm before returning. A text message stores its text as
 * the preview; any other message type stores the TYPE_IMG label.
 */
package com.selsatec.masterplus.im.utils;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.selsatec.masterplus.im.po.IMConversation;

import io.realm.Realm;

public class LCChatConversationCache {

    /**
     * Preview stored for every non-text message, whatever its actual type.
     */
    private static final String TYPE_IMG = "图片";

    private LCChatConversationCache() {
    }

    /**
     * Returns a new instance on each call; the class keeps no state, so instances are
     * interchangeable.
     */
    public static LCChatConversationCache getInstance() {
        return new LCChatConversationCache();
    }

    /**
     * Records a message the local user sent. userId becomes the friend id only when the record is
     * created; an existing record keeps its friend id and unread count.
     */
    public void cacheSend(AVIMConversation mConversation, String userId, AVIMMessage message) {
        // A null conversation returns before Realm is opened, so nothing needs closing.
        if (mConversation == null) {
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        IMConversation conversation = realm.where(IMConversation.class)
                .equalTo("conversationId", mConversation.getConversationId())
                .findFirst();

        if (conversation == null) {
            // The new object is unmanaged, so its fields can be set before the transaction opens;
            // copyToRealm then inserts it.
            conversation = new IMConversation();
            if (message instanceof AVIMTextMessage) {
                conversation.setLastMsg(((AVIMTextMessage) message).getText());
            } else {
                conversation.setLastMsg(TYPE_IMG);
            }
            conversation.setUpdateTime(System.currentTimeMillis());
            conversation.setConversationId(mConversation.getConversationId());
            conversation.setFriendId(userId);

            realm.beginTransaction();
            realm.copyToRealm(conversation);
            realm.commitTransaction();

            realm.close();
        } else {
            // The found record is managed by Realm, so its setters must run inside the transaction
            // or Realm throws IllegalStateException.
            realm.beginTransaction();
            if (message instanceof AVIMTextMessage) {
                conversation.setLastMsg(((AVIMTextMessage) message).getText());
            } else {
                conversation.setLastMsg(TYPE_IMG);
            }
            conversation.setUpdateTime(System.currentTimeMillis());
            realm.copyToRealmOrUpdate(conversation);
            realm.commitTransaction();

            realm.close();
        }
    }

    /**
     * Records an incoming message; for a new record the sender from message.getFrom() becomes the
     * friend id.
     */
    public void cacheConversation(AVIMConversation mConversation,
                                  AVIMTypedMessage message, boolean increaseUnread) {
        if (mConversation == null) {
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        IMConversation conversation = realm.where(IMConversation.class)
                .equalTo("conversationId", mConversation.getConversationId())
                .findFirst();

        if (conversation == null) {
            conversation = new IMConversation();
            if (message instanceof AVIMTextMessage) {
                conversation.setLastMsg(((AVIMTextMessage) message).getText());
            } else {
                conversation.setLastMsg(TYPE_IMG);
            }

            conversation.setUpdateTime(System.currentTimeMillis());
            conversation.setConversationId(mConversation.getConversationId());
            String userId = message.getFrom();
            conversation.setFriendId(userId);

            // With increaseUnread false, a new record keeps the unread count it was constructed
            // with.
            if (increaseUnread) {
                conversation.setUnreadCount(1);
            }

            realm.beginTransaction();
            realm.copyToRealm(conversation);
            realm.commitTransaction();

            realm.close();
        } else {
            realm.beginTransaction();
            // Increments in place, so 3 unread becomes 4.
            if (increaseUnread) {
                conversation.setUnreadCount(conversation.getUnreadCount() + 1);
            }

            if (message instanceof AVIMTextMessage) {
                conversation.setLastMsg(((AVIMTextMessage) message).getText());
            } else {
                conversation.setLastMsg(TYPE_IMG);
            }
            conversation.setUpdateTime(System.currentTimeMillis());

            realm.copyToRealmOrUpdate(conversation);

            realm.commitTransaction();

            realm.close();
        }
    }

}
