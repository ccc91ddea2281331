// Part of the com.google.firebase.firestore stand-in (Firebase is not served): the set, update and delete changes a write makes.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.mutation.Mutation;
import com.google.firebase.firestore.model.mutation.Precondition;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Makes the set, update and delete mutations: applyTo takes a document's stored fields, or null
 * when there are none, and returns its new fields, with null for a delete.
 */
final class Mutations {

    private Mutations() {
    }

    static Mutation set(DocumentKey key, Map<?, ?> data, boolean merge) {
        return new Mutation(key, Precondition.NONE) {
            @Override
            public Map<String, Object> applyTo(Map<String, Object> current) {
                Timestamp now = Timestamp.now();
                // A merge writes into the stored map itself: a delete sentinel drops the key, a
                // map over a map merges deeply, and any other value replaces the field.
                if (merge && current != null) {
                    Map<String, Object> merged = current;
                    for (Map.Entry<?, ?> e : data.entrySet()) {
                        Object value = e.getValue();
                        if (value instanceof FieldValue && ((FieldValue) value).kind == FieldValue.Kind.DELETE) {
                            merged.remove(String.valueOf(e.getKey()));
                        } else if (value instanceof Map && merged.get(String.valueOf(e.getKey())) instanceof Map) {
                            @SuppressWarnings("unchecked")
                            Map<String, Object> target = (Map<String, Object>) merged.get(String.valueOf(e.getKey()));
                            FirestoreDatabase.deepMerge(target, FirestoreDatabase.normalizeMap((Map<?, ?>) value, now));
                        } else {
                            merged.put(String.valueOf(e.getKey()), FirestoreDatabase.normalize(value, now));
                        }
                    }
                    return merged;
                }
                return FirestoreDatabase.normalizeMap(data, now);
            }
        };
    }

    /** Sets each field path to its value; the document must exist. */
    static Mutation update(DocumentKey key, Map<FieldPath, Object> fields, Precondition precondition) {
        Map<FieldPath, Object> copy = new LinkedHashMap<>(fields);
        return new Mutation(key, precondition) {
            @Override
            public Map<String, Object> applyTo(Map<String, Object> current) {
                Timestamp now = Timestamp.now();
                Map<String, Object> data = current == null ? new LinkedHashMap<>() : current;
                for (Map.Entry<FieldPath, Object> e : copy.entrySet()) {
                    FirestoreDatabase.setAt(data, e.getKey().getSegments(), e.getValue(), now);
                }
                return data;
            }
        };
    }

    static Mutation delete(DocumentKey key) {
        return new Mutation(key, Precondition.NONE) {
            @Override
            public Map<String, Object> applyTo(Map<String, Object> current) {
                return null;
            }
        };
    }

    /** The field/value pairs of update(field, value, moreFieldsAndValues...) (fields as FieldPath or dotted String). */
    static Map<FieldPath, Object> pairs(java.util.List<Object> fieldsAndValues) {
        if (fieldsAndValues.size() % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of "
                    + "arguments that alternate between field names and values");
        }
        Map<FieldPath, Object> fields = new LinkedHashMap<>();
        for (int i = 0; i < fieldsAndValues.size(); i += 2) {
            Object field = fieldsAndValues.get(i);
            FieldPath path;
            if (field instanceof FieldPath) {
                path = (FieldPath) field;
            } else if (field instanceof String) {
                path = FieldPath.fromDotSeparatedPath((String) field);
            } else {
                throw new IllegalArgumentException("Excepted field name at argument position " + (i + 1)
                        + " but got " + field + " in call to update.  The arguments to update should alternate "
                        + "between field names and values");
            }
            fields.put(path, fieldsAndValues.get(i + 1));
        }
        return fields;
    }

    static Map<FieldPath, Object> fromMap(Map<String, Object> data) {
        Map<FieldPath, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : data.entrySet()) {
            fields.put(FieldPath.fromDotSeparatedPath(e.getKey()), e.getValue());
        }
        return fields;
    }
}
