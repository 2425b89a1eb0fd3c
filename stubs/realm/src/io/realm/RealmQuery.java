// Stand-in for io.realm.RealmQuery: equality conditions on the stored objects of one class,
// read by field name (as Realm names its columns after the fields).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * Keeps the objects whose field {@code fieldName} equals {@code value} (null matches null).
     * An unknown field name throws, as a query on a missing column does.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        // A field that is not a String is accepted here and never equals a non-null value; Realm
        // throws on that type mismatch.
        Field field = Realm.findField(clazz, fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + clazz.getSimpleName());
        }
        fields.add(field);
        values.add(value);
        return this;
    }

    /**
     * The first matching object in insertion order, or null when none matches.
     */
    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(find());
    }

    private List<E> find() {
        List<E> found = new ArrayList<>();
        for (E object : realm.all(clazz)) {
            if (matches(object)) {
                found.add(object);
            }
        }
        return found;
    }

    private boolean matches(E object) {
        try {
            for (int i = 0; i < fields.size(); i++) {
                Object actual = fields.get(i).get(object);
                Object expected = values.get(i);
                if (actual == null ? expected != null : !actual.equals(expected)) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
