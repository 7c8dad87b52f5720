// Local replacement of the LeanCloud IM SDK (com.avos.avoscloud.im.v2) for this project: finds
// stored conversations by equal values: "name", "tr" (transient), "objectId" (id), "m" (a member
// or a collection of members), "attr.<key>" or another key (an attribute). With no condition it
// finds the conversations the client is a member of.
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Matches only equal values, in process on the calling thread, against the conversations in
 * LocalIMStore rather than on the LeanCloud server. The callback, posted to the main thread, gets
 * every match with no limit, in the store's iteration order.
 */
public class AVIMConversationQuery {

    private final AVIMClient client;
    private final Map<String, Object> conditions = new LinkedHashMap<>();

    AVIMConversationQuery(AVIMClient client) {
        this.client = client;
    }

    public AVIMConversationQuery whereEqualTo(String key, Object value) {
        conditions.put(key, value);
        return this;
    }

    public void findInBackground(final AVIMConversationQueryCallback callback) {
        List<AVIMConversation> result = null;
        AVIMException error = null;
        synchronized (LocalIMStore.LOCK) {
            if (!client.opened) {
                error = AVIMClient.notOpen();
            } else {
                List<LocalIMStore.Conv> found = new ArrayList<>();
                for (LocalIMStore.Conv c : LocalIMStore.CONVERSATIONS.values()) {
                    if (matches(c)) {
                        found.add(c);
                    }
                }
                result = client.handlesOf(found);
            }
        }
        final List<AVIMConversation> list = result;
        final AVIMException e = error;
        if (callback != null) {
            LocalIMStore.runOnMain(new Runnable() {
                @Override
                public void run() {
                    callback.done(list, e);
                }
            });
        }
    }

    private boolean matches(LocalIMStore.Conv c) {
        if (conditions.isEmpty()) {
            return c.members.contains(client.getClientId());
        }
        for (Map.Entry<String, Object> e : conditions.entrySet()) {
            String key = e.getKey();
            Object value = e.getValue();
            boolean ok;
            if ("name".equals(key)) {
                ok = value == null ? c.name == null : value.equals(c.name);
            } else if ("tr".equals(key)) {
                ok = Boolean.valueOf(c.isTransient).equals(value);
            } else if ("objectId".equals(key)) {
                ok = c.id.equals(value);
            } else if ("m".equals(key)) {
                ok = value instanceof Collection ? c.members.containsAll((Collection<?>) value) : c.members.contains(value);
            } else {
                String attr = key.startsWith("attr.") ? key.substring(5) : key;
                Object stored = c.attributes == null ? null : c.attributes.get(attr);
                ok = value == null ? stored == null : value.equals(stored);
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }
}
