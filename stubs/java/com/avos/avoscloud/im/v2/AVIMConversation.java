// Local replacement of the LeanCloud IM SDK (com.avos.avoscloud.im.v2) for this project: one client's
// handle on a stored conversation: join, quit, send (delivered to the other open member clients
// through AVIMMessageManager) and history (oldest first; transient rooms keep none).
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * One client's view of a conversation held in LocalIMStore; with no server, sendMessage delivers
 * only to member clients opened in this same process, each getting its own copy posted to the main
 * thread after the sender's callback, and history is kept in memory in the store. Every operation
 * runs on the calling thread under LocalIMStore.LOCK and only the callback is posted to the main
 * thread.
 */
public class AVIMConversation {

    private static final int DEFAULT_HISTORY = 20;

    private final AVIMClient client;
    private final String conversationId;

    AVIMConversation(AVIMClient client, String conversationId) {
        this.client = client;
        this.conversationId = conversationId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getName() {
        synchronized (LocalIMStore.LOCK) {
            LocalIMStore.Conv c = LocalIMStore.CONVERSATIONS.get(conversationId);
            return c == null ? null : c.name;
        }
    }

    /** The stored conversation, or null after setting error for the callback. */
    private LocalIMStore.Conv usable(AVIMException[] error) {
        if (!client.opened) {
            error[0] = AVIMClient.notOpen();
            return null;
        }
        LocalIMStore.Conv c = LocalIMStore.CONVERSATIONS.get(conversationId);
        if (c == null) {
            error[0] = new AVIMException("会话不存在");
        }
        return c;
    }

    public void join(AVIMConversationCallback callback) {
        AVIMException[] error = new AVIMException[1];
        synchronized (LocalIMStore.LOCK) {
            LocalIMStore.Conv c = usable(error);
            if (c != null) {
                c.members.add(client.getClientId());
            }
        }
        report(callback, error[0]);
    }

    public void quit(AVIMConversationCallback callback) {
        AVIMException[] error = new AVIMException[1];
        synchronized (LocalIMStore.LOCK) {
            LocalIMStore.Conv c = usable(error);
            if (c != null) {
                c.members.remove(client.getClientId());
            }
        }
        report(callback, error[0]);
    }

    private void report(final AVIMConversationCallback callback, final AVIMException e) {
        if (callback != null) {
            LocalIMStore.runOnMain(new Runnable() {
                @Override
                public void run() {
                    callback.done(e);
                }
            });
        }
    }

    /**
     * Fills in sender, id, time and conversation, stores the message (not in a transient room),
     * reports to the sender and then delivers a copy to every other open client that is a member.
     */
    public void sendMessage(AVIMMessage message, AVIMConversationCallback callback) {
        AVIMException[] error = new AVIMException[1];
        final List<AVIMClient> receivers = new ArrayList<>();
        final List<AVIMMessage> copies = new ArrayList<>();
        synchronized (LocalIMStore.LOCK) {
            LocalIMStore.Conv c = usable(error);
            if (c != null) {
                try {
                    message.prepareForSend();
                } catch (AVIMException e) {
                    error[0] = e;
                }
            }
            if (c != null && error[0] == null) {
                message.from = client.getClientId();
                message.conversationId = c.id;
                message.messageId = LocalIMStore.newId(24);
                message.timestamp = LocalIMStore.nextTimestamp();
                if (!c.isTransient) {
                    c.history.add(LocalIMStore.wireCopy(message));
                }
                for (String member : c.members) {
                    AVIMClient receiver = LocalIMStore.CLIENTS.get(member);
                    if (receiver != null && receiver != client && receiver.opened) {
                        receivers.add(receiver);
                        copies.add(LocalIMStore.wireCopy(message));
                    }
                }
            }
        }
        report(callback, error[0]);
        for (int i = 0; i < receivers.size(); i++) {
            final AVIMClient receiver = receivers.get(i);
            final AVIMMessage copy = copies.get(i);
            LocalIMStore.runOnMain(new Runnable() {
                @Override
                public void run() {
                    AVIMMessageManager.dispatch(copy, receiver.getConversation(conversationId), receiver);
                }
            });
        }
    }

    /** The latest messages, oldest first. */
    public void queryMessages(AVIMMessagesQueryCallback callback) {
        query(null, 0, DEFAULT_HISTORY, callback);
    }

    /** Up to limit messages older than the given one, oldest first. */
    public void queryMessages(String msgId, long timestamp, int limit, AVIMMessagesQueryCallback callback) {
        query(msgId, timestamp, limit, callback);
    }

    private void query(String msgId, long timestamp, int limit, final AVIMMessagesQueryCallback callback) {
        AVIMException[] error = new AVIMException[1];
        List<AVIMMessage> result = null;
        synchronized (LocalIMStore.LOCK) {
            LocalIMStore.Conv c = usable(error);
            if (c != null) {
                int end = c.history.size();
                if (msgId != null || timestamp > 0) {
                    end = 0;
                    for (int i = 0; i < c.history.size(); i++) {
                        AVIMMessage m = c.history.get(i);
                        if (m.messageId.equals(msgId)) {
                            end = i;
                            break;
                        }
                        if (m.timestamp < timestamp) {
                            end = i + 1;
                        }
                    }
                }
                result = new ArrayList<>();
                for (int i = Math.max(0, end - Math.max(0, limit)); i < end; i++) {
                    result.add(LocalIMStore.wireCopy(c.history.get(i)));
                }
            }
        }
        final List<AVIMMessage> list = result;
        final AVIMException e = error[0];
        if (callback != null) {
            LocalIMStore.runOnMain(new Runnable() {
                @Override
                public void run() {
                    callback.done(list, e);
                }
            });
        }
    }
}
