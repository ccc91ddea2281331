// Part of the com.google.firebase.firestore stand-in (Firebase is not served): the documents kept in memory, the writes and the snapshot listeners on them.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.model.mutation.Mutation;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Documents by path ("Config/app", "MasterData/Service/List/car"), each a map of normalized values. A commit applies
 * its mutations at once (all or none, after checking their preconditions), then each listener whose document or
 * collection it touched gets a new snapshot on the main looper, as Firestore delivers them. A run or a test puts
 * documents in through the ordinary write API (or {@link #put}).
 */
final class FirestoreDatabase {

    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    static final Executor MAIN = command -> {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            // With no main looper the command runs at once on the calling thread, while Firestore
            // by default posts listener events to the main thread.
            command.run();
        } else {
            new Handler(main).post(command);
        }
    };

    // ---- reads ----

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : copyMap(data);
    }

    /** The documents directly in the collection, by path, in path order. */
    synchronized Map<String, Map<String, Object>> readCollection(String collectionPath) {
        Map<String, Map<String, Object>> found = new LinkedHashMap<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : documents.tailMap(prefix, true).entrySet()) {
            if (!e.getKey().startsWith(prefix)) {
                break;
            }
            if (e.getKey().indexOf('/', prefix.length()) < 0) {
                found.put(e.getKey(), copyMap(e.getValue()));
            }
        }
        return found;
    }

    // ---- writes ----

    /** Puts a document as it is (a run or a test seeding data); listeners are told. */
    void put(String path, Map<String, Object> data) {
        Map<String, Object> normalized = normalizeMap(data, Timestamp.now());
        synchronized (this) {
            documents.put(path, normalized);
        }
        changed(java.util.Collections.singleton(path));
    }

    void commit(List<Mutation> mutations) throws FirebaseFirestoreException {
        Set<String> touched = new HashSet<>();
        synchronized (this) {
            Map<String, Map<String, Object>> staged = new LinkedHashMap<>();
            for (Mutation m : mutations) {
                String path = m.key.b.canonicalString();
                Map<String, Object> current = staged.containsKey(path) ? staged.get(path) : documents.get(path);
                if (m.precondition.exists != null && m.precondition.exists != (current != null)) {
                    if (current == null) {
                        throw FirebaseFirestoreException.of("No document to update: " + path,
                                FirebaseFirestoreException.Code.NOT_FOUND);
                    }
                    throw FirebaseFirestoreException.of("Document already exists: " + path,
                            FirebaseFirestoreException.Code.ALREADY_EXISTS);
                }
                staged.put(path, m.applyTo(current == null ? null : copyMap(current)));
                touched.add(path);
            }
            for (Map.Entry<String, Map<String, Object>> e : staged.entrySet()) {
                if (e.getValue() == null) {
                    documents.remove(e.getKey());
                } else {
                    documents.put(e.getKey(), e.getValue());
                }
            }
        }
        changed(touched);
    }

    // ---- listeners ----

    interface Target {
        boolean affectedBy(String documentPath);

        /** Delivers the current snapshot to the listener. */
        void deliver();
    }

    final class Registration implements g0.h.d.t.u {
        final Target target;
        volatile boolean active = true;

        Registration(Target target) {
            this.target = target;
        }

        @Override
        public void remove() {
            active = false;
            registrations.remove(this);
        }
    }

    Registration listen(Target target) {
        Registration registration = new Registration(target);
        registrations.add(registration);
        MAIN.execute(() -> {
            if (registration.active) {
                target.deliver();
            }
        });
        return registration;
    }

    private void changed(Collection<String> paths) {
        for (Registration registration : registrations) {
            boolean affected = false;
            for (String path : paths) {
                if (registration.target.affectedBy(path)) {
                    affected = true;
                    break;
                }
            }
            if (affected) {
                MAIN.execute(() -> {
                    if (registration.active) {
                        registration.target.deliver();
                    }
                });
            }
        }
    }

    // ---- values ----

    static Map<String, Object> normalizeMap(Map<?, ?> data, Timestamp now) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : data.entrySet()) {
            Object value = e.getValue();
            if (value instanceof FieldValue && ((FieldValue) value).kind == FieldValue.Kind.DELETE) {
                continue;
            }
            out.put(String.valueOf(e.getKey()), normalize(value, now));
        }
        return out;
    }

    static Object normalize(Object value, Timestamp now) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof Timestamp || value instanceof GeoPoint
                || value instanceof byte[] || value instanceof DocumentReference) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        // Other Number types, such as BigDecimal, become doubles here, while Firestore rejects
        // them.
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        if (value instanceof Date) {
            return new g0.h.d.k((Date) value);
        }
        if (value instanceof FieldValue) {
            // Every sentinel that is not a delete becomes the local write time here; Firestore
            // sets a server timestamp from its server clock and, by default, reads it back as null
            // until the write is confirmed.
            return now;
        }
        if (value instanceof Map) {
            return normalizeMap((Map<?, ?>) value, now);
        }
        if (value instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                out.add(normalize(item, now));
            }
            return out;
        }
        if (value instanceof Object[]) {
            List<Object> out = new ArrayList<>();
            for (Object item : (Object[]) value) {
                out.add(normalize(item, now));
            }
            return out;
        }
        return normalizeMap(pojoToMap(value), now);
    }

    /** A plain object's fields, by name, as Firestore maps a custom class. */
    static Map<String, Object> pojoToMap(Object pojo) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Class<?> c = pojo.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                // Every declared instance field is read here, private or not, while Firestore maps
                // public getters and public fields.
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || out.containsKey(f.getName())) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    out.put(f.getName(), f.get(pojo));
                } catch (ReflectiveOperationException | RuntimeException ignored) {
                    // a field that cannot be read is left out
                }
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static Object copyValue(Object value) {
        if (value instanceof Map) {
            return copyMap((Map<String, Object>) value);
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                out.add(copyValue(item));
            }
            return out;
        }
        return value;
    }

    static Map<String, Object> copyMap(Map<String, Object> data) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : data.entrySet()) {
            out.put(e.getKey(), copyValue(e.getValue()));
        }
        return out;
    }

    /** The value at a (nested) field path, or null. */
    @SuppressWarnings("unchecked")
    static Object valueAt(Map<String, Object> data, List<String> segments) {
        Object current = data;
        for (String segment : segments) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<String, Object>) current).get(segment);
        }
        return current;
    }

    /** Sets (or, for FieldValue.delete(), removes) the value at a nested field path, making the maps on the way. */
    @SuppressWarnings("unchecked")
    static void setAt(Map<String, Object> data, List<String> segments, Object value, Timestamp now) {
        Map<String, Object> current = data;
        for (int i = 0; i < segments.size() - 1; i++) {
            Object next = current.get(segments.get(i));
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                current.put(segments.get(i), next);
            }
            current = (Map<String, Object>) next;
        }
        String last = segments.get(segments.size() - 1);
        if (value instanceof FieldValue && ((FieldValue) value).kind == FieldValue.Kind.DELETE) {
            current.remove(last);
        } else {
            current.put(last, normalize(value, now));
        }
    }

    /** Merges {@code source} into {@code target}: nested maps merge, other values replace. */
    @SuppressWarnings("unchecked")
    static void deepMerge(Map<String, Object> target, Map<String, Object> source) {
        for (Map.Entry<String, Object> e : source.entrySet()) {
            Object existing = target.get(e.getKey());
            if (existing instanceof Map && e.getValue() instanceof Map) {
                deepMerge((Map<String, Object>) existing, (Map<String, Object>) e.getValue());
            } else {
                target.put(e.getKey(), e.getValue());
            }
        }
    }
}
