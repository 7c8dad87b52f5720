// Local replacement of the Realm database (io.realm) for this project: one in-memory
// store per process, shared by every instance and thread, with one list of objects per class.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps every stored object in one static map from class to list, in memory only, so data is lost
 * when the process ends and is shared by all threads and instances, unlike Realm, which persists
 * to a file and confines each instance to its thread.
 */
public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();

    private boolean inTransaction;
    private boolean closed;

    private Realm() {
    }

    /** A new instance on the shared store; each one is closed by its user. */
    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
    }

    /** Runs the transaction on a worker thread with its own instance. */
    public void executeTransactionAsync(final Transaction transaction) {
        checkOpen();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Realm realm = getDefaultInstance();
                realm.beginTransaction();
                try {
                    transaction.execute(realm);
                } finally {
                    // The transaction is committed even when execute throws, whereas Realm cancels
                    // it and discards its changes; here writes land in the store at once, so
                    // nothing could be undone anyway.
                    realm.commitTransaction();
                    realm.close();
                }
            }
        }, "realm-transaction").start();
    }

    /** Stores a copy of the object and returns the stored copy. */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkWritable();
        synchronized (STORE) {
            List<RealmObject> list = list(object.getClass());
            if (containsSame(list, object)) {
                return object;
            }
            Field key = primaryKey(object.getClass());
            if (key != null && find(list, key, read(object, key)) != null) {
                throw new IllegalArgumentException("Primary key value already exists: " + read(object, key));
            }
            E stored = newInstance(object);
            // Fields are copied by reference, so linked objects and lists are not stored under
            // their own class, unlike Realm, which copies the whole object graph.
            copyFields(object, stored);
            list.add(stored);
            return stored;
        }
    }

    /** Copies the object's fields into the stored object with the same primary key, or stores it. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkWritable();
        synchronized (STORE) {
            Field key = primaryKey(object.getClass());
            if (key == null) {
                throw new IllegalArgumentException(object.getClass().getSimpleName() + " has no primary key");
            }
            List<RealmObject> list = list(object.getClass());
            @SuppressWarnings("unchecked")
            E stored = (E) find(list, key, read(object, key));
            if (stored == null) {
                stored = newInstance(object);
                list.add(stored);
            }
            if (stored != object) {
                copyFields(object, stored);
            }
            return stored;
        }
    }

    public void deleteAll() {
        checkWritable();
        synchronized (STORE) {
            // Objects that callers already hold stay usable afterwards, while Realm invalidates
            // them.
            STORE.clear();
        }
    }

    public void close() {
        closed = true;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    private void checkWritable() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    @SuppressWarnings("unchecked")
    static <E extends RealmObject> List<E> stored(Class<E> clazz) {
        synchronized (STORE) {
            return new ArrayList<>((List<E>) list(clazz));
        }
    }

    private static List<RealmObject> list(Class<?> clazz) {
        List<RealmObject> list = STORE.get(clazz);
        if (list == null) {
            list = new ArrayList<>();
            STORE.put(clazz, list);
        }
        return list;
    }

    private static boolean containsSame(List<RealmObject> list, Object object) {
        for (Object o : list) {
            if (o == object) {
                return true;
            }
        }
        return false;
    }

    private static RealmObject find(List<RealmObject> list, Field key, Object value) {
        for (RealmObject o : list) {
            Object v = read(o, key);
            if (value == null ? v == null : value.equals(v)) {
                return o;
            }
        }
        return null;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object read(Object object, String field) {
        return read(object, field(object.getClass(), field));
    }

    private static Object read(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void copyFields(Object from, Object to) {
        try {
            for (Field f : fields(from.getClass())) {
                f.set(to, f.get(from));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E newInstance(E object) {
        try {
            Constructor<?> c = object.getClass().getDeclaredConstructor();
            c.setAccessible(true);
            return (E) c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(object.getClass().getName() + " needs a no-argument constructor", e);
        }
    }
}
