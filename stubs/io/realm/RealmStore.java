// Part of the io.realm stand-in (Realm's native library cannot load here): the in-memory tables behind one configuration.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

/**
 * Keeps the rows (the managed objects themselves) of each model class, in insertion order. A managed object is the
 * one instance the store holds: reads and writes on it are the row's. The primary key of a class is the field
 * annotated {@code @PrimaryKey} if any, else one registered with {@link #registerPrimaryKey}, else the first of the
 * field names {@code key}, {@code tripId}, {@code cardId}, {@code id} that the class declares (the generated schemas
 * name these). A transaction takes the store's write lock; a cancelled one restores which rows exist (not the field
 * values written on managed objects).
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new ConcurrentHashMap<>();
    private static final Map<Class<?>, String> REGISTERED_KEYS = new ConcurrentHashMap<>();
    private static final String[] CONVENTIONAL_KEYS = {"key", "tripId", "cardId", "id"};

    final String path;
    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private Map<Class<?>, List<RealmModel>> snapshot;
    private final List<RealmResults<?>> observed = new CopyOnWriteArrayList<>();
    /** The row tables that the generated proxies read and write, by table name. */
    private final Map<String, io.realm.internal.Table> osTables = new HashMap<>();

    private RealmStore(String path) {
        this.path = path;
    }

    static RealmStore forConfiguration(RealmConfiguration configuration) {
        return STORES.computeIfAbsent(configuration.getPath(), RealmStore::new);
    }

    static void registerPrimaryKey(Class<?> modelClass, String fieldName) {
        REGISTERED_KEYS.put(modelClass, fieldName);
    }

    // ---- classes and fields ----

    /** The model class of an object: its class, or for a generated proxy (a subclass named ...Proxy) its entity. */
    static Class<?> modelClass(Class<?> cls) {
        Class<?> c = cls;
        while (c.getName().endsWith("Proxy") && c.getSuperclass() != null && c.getSuperclass() != RealmObject.class
                && RealmModel.class.isAssignableFrom(c.getSuperclass())) {
            c = c.getSuperclass();
        }
        return c;
    }

    static Field field(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + cls.getSimpleName() + "'.");
    }

    static boolean hasField(Class<?> cls, String name) {
        try {
            field(cls, name);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    static Object read(Object object, String fieldName) {
        try {
            return field(object.getClass(), fieldName).get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> persistedFields(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    static String primaryKey(Class<?> modelClass) {
        String registered = REGISTERED_KEYS.get(modelClass);
        if (registered != null) {
            return registered;
        }
        for (Field f : persistedFields(modelClass)) {
            for (Annotation a : f.getAnnotations()) {
                if (a.annotationType().getSimpleName().equals("PrimaryKey")) {
                    return f.getName();
                }
            }
        }
        for (String name : CONVENTIONAL_KEYS) {
            for (Field f : persistedFields(modelClass)) {
                if (f.getName().equals(name)) {
                    return name;
                }
            }
        }
        return null;
    }

    // ---- rows ----

    synchronized List<RealmModel> rows(Class<?> modelClass) {
        List<RealmModel> table = tables.get(modelClass);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    private List<RealmModel> table(Class<?> modelClass) {
        return tables.computeIfAbsent(modelClass, k -> new ArrayList<>());
    }

    synchronized boolean contains(RealmModel object) {
        List<RealmModel> table = tables.get(modelClass(object.getClass()));
        if (table == null) {
            return false;
        }
        for (RealmModel row : table) {
            if (row == object) {
                return true;
            }
        }
        return false;
    }

    synchronized boolean remove(RealmModel object) {
        List<RealmModel> table = tables.get(modelClass(object.getClass()));
        if (table == null) {
            return false;
        }
        for (Iterator<RealmModel> it = table.iterator(); it.hasNext(); ) {
            if (it.next() == object) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    synchronized void clear(Class<?> modelClass) {
        List<RealmModel> table = tables.get(modelClass);
        if (table != null) {
            table.clear();
        }
    }

    synchronized void clearAll() {
        tables.clear();
    }

    /** Copies {@code object} into the store (or, with update, over the row with its primary key) and returns the managed row. */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> E copy(Realm realm, E object, boolean update,
                                               Map<Object, RealmModel> done) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (contains(object)) {
            return object;
        }
        RealmModel already = done.get(object);
        if (already != null) {
            return (E) already;
        }
        Class<?> modelClass = modelClass(object.getClass());
        String key = primaryKey(modelClass);
        RealmModel target = null;
        if (key != null) {
            Object keyValue = read(object, key);
            for (RealmModel row : table(modelClass)) {
                if (RealmQuery.same(read(row, key), keyValue)) {
                    target = row;
                    break;
                }
            }
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + keyValue + " .");
            }
        }
        boolean isNew = target == null;
        if (isNew) {
            target = newInstance(modelClass);
        }
        done.put(object, target);
        for (Field f : persistedFields(modelClass)) {
            try {
                f.set(target, copyValue(realm, f.get(object), update, done));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        if (isNew) {
            table(modelClass).add(target);
        }
        if (target instanceof RealmObject) {
            ((RealmObject) target).store = this;
        }
        return (E) target;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object copyValue(Realm realm, Object value, boolean update, Map<Object, RealmModel> done) {
        if (value instanceof RealmModel) {
            return copy(realm, (RealmModel) value, update, done);
        }
        if (value instanceof RealmList) {
            RealmList managed = new RealmList();
            for (Object element : (RealmList) value) {
                managed.add(element instanceof RealmModel ? copy(realm, (RealmModel) element, update, done) : element);
            }
            managed.store = this;
            return managed;
        }
        return value;
    }

    private static RealmModel newInstance(Class<?> modelClass) {
        try {
            Constructor<?> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmModel) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + modelClass.getName(), e);
        }
    }

    synchronized io.realm.internal.Table osTable(String name) {
        return osTables.computeIfAbsent(name, io.realm.internal.Table::new);
    }

    /** Empties the store, as deleting its file would. */
    synchronized void delete() {
        tables.clear();
        osTables.clear();
    }

    static Map<Object, RealmModel> identityMap() {
        return new IdentityHashMap<>();
    }

    // ---- transactions ----

    synchronized void begin() {
        Map<Class<?>, List<RealmModel>> copy = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        snapshot = copy;
    }

    synchronized void rollBack() {
        if (snapshot != null) {
            tables.clear();
            tables.putAll(snapshot);
            snapshot = null;
        }
    }

    void committed() {
        synchronized (this) {
            snapshot = null;
        }
        for (RealmResults<?> results : observed) {
            results.refreshAfterCommit();
        }
    }

    // ---- observed results ----

    // By identity: results are lists, and two with equal rows (say both still empty) are still two listeners' results.
    void observe(RealmResults<?> results) {
        synchronized (observed) {
            for (RealmResults<?> r : observed) {
                if (r == results) {
                    return;
                }
            }
            observed.add(results);
        }
    }

    void forget(RealmResults<?> results) {
        synchronized (observed) {
            observed.removeIf(r -> r == results);
        }
    }

    /** Runs on the looper of the calling thread when it has one (as Realm notifies), else at once. */
    static void deliver(Handler handler, Runnable runnable) {
        if (handler == null) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    static Handler handlerOfThisThread() {
        Looper looper = Looper.myLooper();
        return looper == null ? null : new Handler(looper);
    }
}
