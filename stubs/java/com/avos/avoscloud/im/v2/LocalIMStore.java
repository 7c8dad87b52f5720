// Local replacement of the LeanCloud IM SDK (com.avos.avoscloud.im.v2) for this project: the one
// in-process store that serves every client: clients, conversations, history and delivery.
package com.avos.avoscloud.im.v2;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class LocalIMStore {

    static final Object LOCK = new Object();
    static final Map<String, AVIMClient> CLIENTS = new HashMap<>();
    static final Map<String, Conv> CONVERSATIONS = new LinkedHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastTimestamp;

    /** One stored conversation. */
    static final class Conv {
        final String id;
        final String name;
        final Map<String, Object> attributes;
        final boolean isTransient;
        final Set<String> members = new LinkedHashSet<>();
        final List<AVIMMessage> history = new ArrayList<>();

        Conv(String id, String name, Map<String, Object> attributes, boolean isTransient) {
            this.id = id;
            this.name = name;
            this.attributes = attributes;
            this.isTransient = isTransient;
        }
    }

    private LocalIMStore() {
    }

    static void runOnMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Hex id of the given length. */
    static String newId(int length) {
        StringBuilder b = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            b.append(Character.forDigit(RANDOM.nextInt(16), 16));
        }
        return b.toString();
    }

    /** Strictly increasing, so the history order and paging by time agree. */
    static long nextTimestamp() {
        long now = System.currentTimeMillis();
        lastTimestamp = Math.max(now, lastTimestamp + 1);
        return lastTimestamp;
    }

    static Integer typeOf(Class<?> c) {
        for (; c != null && AVIMTypedMessage.class.isAssignableFrom(c); c = c.getSuperclass()) {
            AVIMMessageType type = c.getAnnotation(AVIMMessageType.class);
            if (type != null) {
                return type.type();
            }
        }
        return null;
    }

    /** The @AVIMMessageField fields of a message class, by carried name. */
    static Map<String, Field> fieldsOf(Class<?> c) {
        Map<String, Field> fields = new LinkedHashMap<>();
        for (; c != null && c != AVIMMessage.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                AVIMMessageField mark = f.getAnnotation(AVIMMessageField.class);
                if (mark != null && !Modifier.isStatic(f.getModifiers()) && !fields.containsKey(mark.name())) {
                    f.setAccessible(true);
                    fields.put(mark.name(), f);
                }
            }
        }
        return fields;
    }

    static Map<String, Object> contentOf(AVIMMessage message) {
        Map<String, Object> content = new HashMap<>();
        try {
            for (Map.Entry<String, Field> e : fieldsOf(message.getClass()).entrySet()) {
                Object value = e.getValue().get(message);
                if (value != null) {
                    content.put(e.getKey(), value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return content;
    }

    static void fill(AVIMMessage message, Map<String, Object> content) {
        for (Map.Entry<String, Field> e : fieldsOf(message.getClass()).entrySet()) {
            if (content.containsKey(e.getKey())) {
                try {
                    e.getValue().set(message, copyValue(content.get(e.getKey())));
                } catch (IllegalAccessException | IllegalArgumentException ignored) {
                    // a value of another type than the field is not carried
                }
            }
        }
    }

    /** Maps and lists are copied, so a receiver never shares them with the sender. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object copyValue(Object value) {
        if (value instanceof Map) {
            Map copy = new HashMap();
            for (Object o : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) o;
                copy.put(e.getKey(), copyValue(e.getValue()));
            }
            return copy;
        }
        if (value instanceof List) {
            List copy = new ArrayList();
            for (Object o : (List) value) {
                copy.add(copyValue(o));
            }
            return copy;
        }
        return value;
    }

    static <T extends AVIMMessage> T newMessage(Class<T> c) {
        try {
            Constructor<T> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + c.getName(), e);
        }
    }

    /**
     * The message as a receiver (or the history) sees it: rebuilt as the class registered for its
     * type number with the carried fields; a message whose type is not registered arrives as a plain
     * AVIMMessage.
     */
    static AVIMMessage wireCopy(AVIMMessage source) {
        Integer type = typeOf(source.getClass());
        Class<? extends AVIMTypedMessage> target = type == null ? null : AVIMMessageManager.typeClass(type);
        AVIMMessage copy;
        if (target == null) {
            copy = new AVIMMessage();
        } else {
            copy = newMessage(target);
            fill(copy, contentOf(source));
        }
        copy.copyMeta(source);
        return copy;
    }
}
