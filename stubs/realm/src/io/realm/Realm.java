// Stand-in for io.realm.Realm. Realm's own library needs native code that doesn't load on a JVM
// host, so this is a small in-memory object store, one per process: createObject and
// createObjectFromJson add objects to it, where(...) queries them, deleteFromRealm removes them.
// The store keeps the objects themselves, so what a caller sets on a managed object is what
// later queries return. Writes must run inside executeTransaction, as with Realm; an exception
// thrown by a transaction is passed on, and what it changed before stays (there is no undo log).
package io.realm;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    private static final Object LOCK = new Object();
    /** Stored objects by class, each list in insertion order. */
    private static final Map<Class<?>, List<RealmObject>> TABLES = new LinkedHashMap<>();
    /** The thread running a write transaction, or null. */
    private static Thread writer;

    private boolean closed;

    private Realm() {
    }

    /**
     * Start-up call of the application. The in-memory store needs no files or configuration, so
     * there is nothing to set up.
     */
    public static void init(Context context) {
    }

    /**
     * A new handle on the process's store; each handle is closed on its own.
     */
    public static Realm getDefaultInstance() {
        // Works here without a prior init, where Realm throws IllegalStateException until
        // Realm.init has run.
        return new Realm();
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Runs the transaction on this thread while holding the store, so that no other thread reads
     * or writes in between.
     */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        synchronized (LOCK) {
            if (writer == Thread.currentThread()) {
                throw new IllegalStateException("The Realm is already in a write transaction.");
            }
            writer = Thread.currentThread();
            try {
                transaction.execute(this);
            } finally {
                writer = null;
            }
        }
    }

    /**
     * A new managed object of the class, its RealmList fields set to empty lists.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkWrite();
        // No primary key is required or checked here, so one key can be stored twice; Realm throws
        // for a missing or repeated primary key.
        return add(newInstance(clazz));
    }

    /**
     * A new managed object filled from the JSON object's keys named like the class's fields;
     * nested objects and lists of objects are created as managed objects too. Keys without a
     * field are ignored, fields without a key keep their defaults.
     */
    public <E extends RealmObject> E createObjectFromJson(Class<E> clazz, String json) {
        checkWrite();
        try {
            return fromJson(clazz, new JSONObject(json));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Could not map JSON to " + clazz.getSimpleName(), e);
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * Removes the object from the store, whichever handle it was found through.
     */
    static void delete(RealmObject object) {
        checkWriter();
        List<RealmObject> table = TABLES.get(object.getClass());
        if (table != null) {
            table.remove(object);
        }
        object.managed = false;
    }

    /**
     * A snapshot of the stored objects of the class.
     */
    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> all(Class<E> clazz) {
        checkOpen();
        synchronized (LOCK) {
            List<RealmObject> table = TABLES.get(clazz);
            // A copy, so later writes don't show in it, whereas Realm's RealmResults follow later
            // writes.
            return table == null ? new ArrayList<E>() : new ArrayList<>((List<E>) table);
        }
    }

    /**
     * The field of that name in the class or its superclasses below RealmObject, or null.
     */
    static Field findField(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    private void checkWrite() {
        checkOpen();
        checkWriter();
    }

    private static void checkWriter() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private <E extends RealmObject> E add(E object) {
        object.managed = true;
        List<RealmObject> table = TABLES.get(object.getClass());
        if (table == null) {
            table = new ArrayList<>();
            TABLES.put(object.getClass(), table);
        }
        table.add(object);
        return object;
    }

    private static <E extends RealmObject> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            E object = constructor.newInstance();
            for (Field field : fields(clazz)) {
                if (field.getType() == RealmList.class && field.get(object) == null) {
                    field.set(object, new RealmList<>());
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an object of " + clazz.getName(), e);
        }
    }

    private <E extends RealmObject> E fromJson(Class<E> clazz, JSONObject json) throws JSONException {
        E object = add(newInstance(clazz));
        try {
            for (Field field : fields(clazz)) {
                if (!json.has(field.getName())) {
                    continue;
                }
                Object raw = json.get(field.getName());
                Type itemType = field.getType() == RealmList.class && field.getGenericType() instanceof ParameterizedType
                        ? ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0] : null;
                if (itemType instanceof Class && raw instanceof JSONArray) {
                    RealmList<Object> list = new RealmList<>();
                    JSONArray array = (JSONArray) raw;
                    for (int i = 0; i < array.length(); i++) {
                        list.add(value((Class<?>) itemType, array.get(i)));
                    }
                    field.set(object, list);
                } else if (field.getType() != RealmList.class) {
                    Object value = value(field.getType(), raw);
                    if (value != null || !field.getType().isPrimitive()) {
                        field.set(object, value);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return object;
    }

    /**
     * The JSON value converted to the field type; null for JSON null.
     */
    @SuppressWarnings("unchecked")
    private Object value(Class<?> type, Object raw) throws JSONException {
        if (raw == JSONObject.NULL) {
            return null;
        }
        if (RealmObject.class.isAssignableFrom(type)) {
            return fromJson((Class<? extends RealmObject>) type, (JSONObject) raw);
        }
        if (type == String.class) {
            return raw.toString();
        }
        if (type == boolean.class || type == Boolean.class) {
            return raw instanceof Boolean ? raw : Boolean.valueOf(raw.toString());
        }
        Number number = raw instanceof Number ? (Number) raw : Double.valueOf(raw.toString());
        if (type == int.class || type == Integer.class) {
            return number.intValue();
        } else if (type == long.class || type == Long.class) {
            return number.longValue();
        } else if (type == double.class || type == Double.class) {
            return number.doubleValue();
        } else if (type == float.class || type == Float.class) {
            return number.floatValue();
        } else if (type == short.class || type == Short.class) {
            return number.shortValue();
        } else if (type == byte.class || type == Byte.class) {
            return number.byteValue();
        }
        throw new JSONException("Unsupported field type " + type.getName());
    }
}
