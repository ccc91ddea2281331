// Stand-in for com.google.firebase.firestore.Query (Firebase is not served): the documents of a collection that match, in order, up to a limit.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.ResourcePath;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query {

    public enum Direction { ASCENDING, DESCENDING }

    final ResourcePath path;
    final FirebaseFirestore firestore;
    private final List<Predicate<Map<String, Object>>> filters;
    private final List<FieldPath> orderFields;
    private final List<Direction> orderDirections;
    private final long limit;

    Query(ResourcePath path, FirebaseFirestore firestore) {
        this(path, firestore, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), -1);
    }

    private Query(ResourcePath path, FirebaseFirestore firestore, List<Predicate<Map<String, Object>>> filters,
                  List<FieldPath> orderFields, List<Direction> orderDirections, long limit) {
        this.path = path;
        this.firestore = firestore;
        this.filters = filters;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
        this.limit = limit;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    private Query with(Predicate<Map<String, Object>> filter) {
        List<Predicate<Map<String, Object>>> more = new ArrayList<>(filters);
        more.add(filter);
        return new Query(path, firestore, more, orderFields, orderDirections, limit);
    }

    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            @SuppressWarnings("unchecked")
            int c = ((Comparable<Object>) a).compareTo(b);
            return c;
        }
        // Values of different non-numeric types are compared by their text here, whereas Firestore
        // orders mixed types by a fixed type order and its range filters match only values of the
        // bound's type.
        return a.toString().compareTo(b.toString());
    }

    private static boolean same(Object a, Object b) {
        return a == null ? b == null : b != null && compare(a, b) == 0 && (a instanceof Number == b instanceof Number);
    }

    public Query whereEqualTo(String field, Object value) {
        return whereEqualTo(FieldPath.fromDotSeparatedPath(field), value);
    }

    public Query whereEqualTo(FieldPath field, Object value) {
        Object expected = FirestoreDatabase.normalize(value, null);
        return with(d -> same(FirestoreDatabase.valueAt(d, field.getSegments()), expected));
    }

    public Query whereGreaterThan(String field, Object value) {
        Object bound = FirestoreDatabase.normalize(value, null);
        return with(d -> {
            Object v = FirestoreDatabase.valueAt(d, FieldPath.fromDotSeparatedPath(field).getSegments());
            return v != null && compare(v, bound) > 0;
        });
    }

    public Query whereLessThan(String field, Object value) {
        Object bound = FirestoreDatabase.normalize(value, null);
        return with(d -> {
            Object v = FirestoreDatabase.valueAt(d, FieldPath.fromDotSeparatedPath(field).getSegments());
            return v != null && compare(v, bound) < 0;
        });
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<FieldPath> fields = new ArrayList<>(orderFields);
        fields.add(FieldPath.fromDotSeparatedPath(field));
        List<Direction> directions = new ArrayList<>(orderDirections);
        directions.add(direction);
        return new Query(path, firestore, filters, fields, directions, limit);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(path, firestore, filters, orderFields, orderDirections, limit);
    }

    g0.h.d.t.a0 snapshot() {
        List<g0.h.d.t.i> documents = new ArrayList<>();
        SnapshotMetadata metadata = new SnapshotMetadata(false, false);
        for (Map.Entry<String, Map<String, Object>> e : firestore.database.readCollection(path.canonicalString()).entrySet()) {
            boolean ok = true;
            for (Predicate<Map<String, Object>> filter : filters) {
                if (!filter.test(e.getValue())) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                documents.add(new g0.h.d.t.i(firestore, new DocumentKey(ResourcePath.fromString(e.getKey())),
                        e.getValue(), metadata));
            }
        }
        // Documents lacking an ordered field stay in the result and, as null, sort first when
        // ascending; Firestore leaves such documents out of an ordered query.
        if (!orderFields.isEmpty()) {
            Comparator<g0.h.d.t.i> order = (x, y) -> 0;
            for (int i = 0; i < orderFields.size(); i++) {
                FieldPath field = orderFields.get(i);
                Comparator<g0.h.d.t.i> byField = (x, y) -> compare(
                        FirestoreDatabase.valueAt(x.getData(), field.getSegments()),
                        FirestoreDatabase.valueAt(y.getData(), field.getSegments()));
                order = order.thenComparing(orderDirections.get(i) == Direction.DESCENDING ? byField.reversed() : byField);
            }
            documents.sort(order);
        }
        if (limit > 0 && documents.size() > limit) {
            documents = new ArrayList<>(documents.subList(0, (int) limit));
        }
        return new g0.h.d.t.a0(this, documents, metadata);
    }

    /**
     * The returned task is already complete, whereas Firestore's get() finishes asynchronously.
     */
    public g0.h.a.c.q.h<QuerySnapshot> get() {
        g0.h.a.c.q.h<QuerySnapshot> task = new g0.h.a.c.q.h<>();
        task.trySetResult(snapshot());
        return task;
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return a(listener::onEvent);
    }

    /** addSnapshotListener under the shrunk names: the listener gets g0.h.d.t.a0 snapshots. */
    public g0.h.d.t.u a(EventListener<? super g0.h.d.t.a0> listener) {
        String prefix = path.canonicalString() + "/";
        return firestore.database.listen(new FirestoreDatabase.Target() {
            @Override
            public boolean affectedBy(String documentPath) {
                return documentPath.startsWith(prefix) && documentPath.indexOf('/', prefix.length()) < 0;
            }

            @Override
            public void deliver() {
                listener.onEvent(snapshot(), null);
            }
        });
    }
}
