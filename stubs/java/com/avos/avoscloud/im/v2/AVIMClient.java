// Local replacement of the LeanCloud IM SDK (com.avos.avoscloud.im.v2) for this project: one client
// per user id; open it to create, find and use conversations and to receive messages.
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps clients and conversations in process-wide maps in LocalIMStore under LocalIMStore.LOCK,
 * with no connection to the LeanCloud realtime server, so only clients opened in this process
 * reach each other. Each call does its work on the calling thread and posts only the callback to
 * the main thread; createConversation, conversation operations and queries fail with the notOpen
 * error on a client that is not opened, instead of connecting.
 */
public class AVIMClient {

    private final String clientId;
    private final Map<String, AVIMConversation> handles = new HashMap<>();
    boolean opened;

    private AVIMClient(String clientId) {
        this.clientId = clientId;
    }

    public static AVIMClient getInstance(String clientId) {
        synchronized (LocalIMStore.LOCK) {
            AVIMClient client = LocalIMStore.CLIENTS.get(clientId);
            if (client == null) {
                client = new AVIMClient(clientId);
                LocalIMStore.CLIENTS.put(clientId, client);
            }
            return client;
        }
    }

    /** The local store has no occasion to call the handler (see AVIMClientEventHandler). */
    public static void setClientEventHandler(AVIMClientEventHandler handler) {
    }

    public String getClientId() {
        return clientId;
    }

    public void open(final AVIMClientCallback callback) {
        synchronized (LocalIMStore.LOCK) {
            opened = true;
            LocalIMStore.CLIENTS.put(clientId, this);
        }
        report(callback, null);
    }

    /** Goes offline and forgets this client; getInstance then gives a new one. */
    public void close(final AVIMClientCallback callback) {
        synchronized (LocalIMStore.LOCK) {
            opened = false;
            if (LocalIMStore.CLIENTS.get(clientId) == this) {
                LocalIMStore.CLIENTS.remove(clientId);
            }
        }
        report(callback, null);
    }

    private void report(final AVIMClientCallback callback, final AVIMException e) {
        if (callback != null) {
            LocalIMStore.runOnMain(new Runnable() {
                @Override
                public void run() {
                    callback.done(AVIMClient.this, e);
                }
            });
        }
    }

    /** This client's handle on a conversation id; operations fail if no such conversation exists. */
    public AVIMConversation getConversation(String conversationId) {
        synchronized (LocalIMStore.LOCK) {
            AVIMConversation handle = handles.get(conversationId);
            if (handle == null) {
                handle = new AVIMConversation(this, conversationId);
                handles.put(conversationId, handle);
            }
            return handle;
        }
    }

    public AVIMConversationQuery getQuery() {
        return new AVIMConversationQuery(this);
    }

    public void createConversation(List<String> members, String name, Map<String, Object> attributes,
                                   boolean isTransient, AVIMConversationCreatedCallback callback) {
        createConversation(members, name, attributes, isTransient, false, callback);
    }

    /**
     * The creator becomes a member. A unique (not transient) conversation with the same members is
     * reused instead of creating another.
     */
    public void createConversation(List<String> members, String name, Map<String, Object> attributes,
                                   boolean isTransient, boolean isUnique,
                                   final AVIMConversationCreatedCallback callback) {
        AVIMConversation result = null;
        AVIMException error = null;
        synchronized (LocalIMStore.LOCK) {
            if (!opened) {
                error = notOpen();
            } else {
                Set<String> memberSet = new LinkedHashSet<>();
                if (members != null) {
                    memberSet.addAll(members);
                }
                memberSet.add(clientId);
                LocalIMStore.Conv conv = null;
                if (isUnique && !isTransient) {
                    for (LocalIMStore.Conv c : LocalIMStore.CONVERSATIONS.values()) {
                        if (!c.isTransient && c.members.equals(memberSet)) {
                            conv = c;
                            break;
                        }
                    }
                }
                if (conv == null) {
                    Map<String, Object> attrs = attributes == null ? null : new LinkedHashMap<>(attributes);
                    conv = new LocalIMStore.Conv(LocalIMStore.newId(24), name, attrs, isTransient);
                    conv.members.addAll(memberSet);
                    LocalIMStore.CONVERSATIONS.put(conv.id, conv);
                }
                result = getConversation(conv.id);
            }
        }
        final AVIMConversation conversation = result;
        final AVIMException e = error;
        if (callback != null) {
            LocalIMStore.runOnMain(new Runnable() {
                @Override
                public void run() {
                    callback.done(conversation, e);
                }
            });
        }
    }

    static AVIMException notOpen() {
        return new AVIMException("聊天服务未登录");
    }

    /** Handles of this client on the given conversations. Caller holds the store lock. */
    List<AVIMConversation> handlesOf(List<LocalIMStore.Conv> convs) {
        List<AVIMConversation> list = new ArrayList<>();
        for (LocalIMStore.Conv c : convs) {
            list.add(getConversation(c.id));
        }
        return list;
    }
}
