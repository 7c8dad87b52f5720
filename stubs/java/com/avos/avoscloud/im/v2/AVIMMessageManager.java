// Local replacement of the LeanCloud IM SDK (com.avos.avoscloud.im.v2) for this project: registry of
// typed message classes (by type number) and of the handlers that receive delivered messages.
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AVIMMessageManager {

    private static final Map<Integer, Class<? extends AVIMTypedMessage>> TYPES = new HashMap<>();
    private static final Map<Class<?>, List<MessageHandler<?>>> HANDLERS = new HashMap<>();

    static {
        registerAVIMMessageType(AVIMTextMessage.class);
        registerAVIMMessageType(AVIMImageMessage.class);
    }

    private AVIMMessageManager() {
    }

    public static void registerAVIMMessageType(Class<? extends AVIMTypedMessage> messageClass) {
        AVIMMessageType type = messageClass.getAnnotation(AVIMMessageType.class);
        if (type == null) {
            throw new IllegalArgumentException(messageClass.getName() + " has no @AVIMMessageType");
        }
        synchronized (TYPES) {
            TYPES.put(type.type(), messageClass);
        }
    }

    public static void registerMessageHandler(Class<? extends AVIMMessage> messageClass, MessageHandler<?> handler) {
        synchronized (HANDLERS) {
            List<MessageHandler<?>> list = HANDLERS.get(messageClass);
            if (list == null) {
                list = new ArrayList<>();
                HANDLERS.put(messageClass, list);
            }
            if (!list.contains(handler)) {
                list.add(handler);
            }
        }
    }

    static Class<? extends AVIMTypedMessage> typeClass(int type) {
        synchronized (TYPES) {
            return TYPES.get(type);
        }
    }

    /**
     * Hands a delivered message to the handlers registered for its exact class; if there are none,
     * to those of the nearest superclass that has some. Called on the main thread.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void dispatch(AVIMMessage message, AVIMConversation conversation, AVIMClient client) {
        List<MessageHandler<?>> found = null;
        synchronized (HANDLERS) {
            for (Class<?> c = message.getClass(); c != null && found == null; c = c.getSuperclass()) {
                List<MessageHandler<?>> list = HANDLERS.get(c);
                if (list != null && !list.isEmpty()) {
                    found = new ArrayList<>(list);
                }
            }
        }
        if (found == null) {
            return;
        }
        for (MessageHandler handler : found) {
            handler.onMessage(message, conversation, client);
        }
    }
}
