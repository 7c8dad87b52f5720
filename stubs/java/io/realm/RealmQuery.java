// Local replacement of the Realm database (io.realm) for this project: conditions
// on one class's stored objects, all of which must hold.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs each condition with its field, and all of them must hold; results are a snapshot, not
 * updated later as Realm's live results are.
 */
public class RealmQuery<E extends RealmObject> {

    private interface Condition {
        boolean holds(Object value);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> add(String field, Condition condition) {
        // Only top-level field names are found, so a link path such as "owner.name", which Realm
        // accepts, throws here.
        Realm.field(clazz, field);
        fields.add(field);
        conditions.add(condition);
        return this;
    }

    public RealmQuery<E> equalTo(String field, final String value) {
        return add(field, new Condition() {
            @Override
            public boolean holds(Object v) {
                return value == null ? v == null : value.equals(v);
            }
        });
    }

    public RealmQuery<E> greaterThan(String field, final int value) {
        return add(field, new Condition() {
            @Override
            public boolean holds(Object v) {
                return v instanceof Number && ((Number) v).longValue() > value;
            }
        });
    }

    /** Case-sensitive substring. */
    public RealmQuery<E> contains(String field, final String value) {
        return add(field, new Condition() {
            @Override
            public boolean holds(Object v) {
                return v instanceof String && value != null && ((String) v).contains(value);
            }
        });
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        List<E> found = new ArrayList<>();
        for (E object : Realm.stored(clazz)) {
            if (matches(object)) {
                found.add(object);
            }
        }
        return new RealmResults<>(found);
    }

    /** The first match, or null. */
    public E findFirst() {
        realm.checkOpen();
        for (E object : Realm.stored(clazz)) {
            if (matches(object)) {
                return object;
            }
        }
        return null;
    }

    private boolean matches(E object) {
        for (int i = 0; i < conditions.size(); i++) {
            if (!conditions.get(i).holds(Realm.read(object, fields.get(i)))) {
                return false;
            }
        }
        return true;
    }
}
