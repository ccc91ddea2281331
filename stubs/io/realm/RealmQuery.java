// Stand-in for io.realm.RealmQuery (Realm's native library cannot load here): conditions, sort and limit run over the in-memory rows.
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E> {

    /** The realm the query runs in (its shrunk name is the field b). */
    public final BaseRealm b;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private long limit = -1;

    public RealmQuery(BaseRealm realm, Class<E> clazz) {
        this.b = realm;
        this.clazz = clazz;
    }

    /**
     * A condition on a field. A field the class does not declare (the decompiled entities and their schemas do not
     * always agree) matches no row, and is logged, where Realm would throw.
     */
    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        // Realm follows a dotted field name such as link.field through linked objects, but here
        // that name is not a declared field, so the condition matches no row.
        if (!RealmStore.hasField(clazz, fieldName)) {
            android.util.Log.w("Realm", "Invalid query: field '" + fieldName + "' not found in class '"
                    + clazz.getSimpleName() + "'; the query matches nothing.");
            conditions.add(row -> false);
            return this;
        }
        conditions.add(row -> test.test(RealmStore.read(row, fieldName)));
        return this;
    }

    static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a.equals(b);
    }

    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof java.util.Date && b instanceof java.util.Date) {
            return ((java.util.Date) a).compareTo((java.util.Date) b);
        }
        if (a instanceof Boolean && b instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        return a.toString().compareTo(b.toString());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return where(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return where(fieldName, v -> v instanceof String && ((String) v).startsWith(value));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return where(fieldName, v -> v instanceof String && ((String) v).contains(value));
    }

    /**
     * Realm rejects a long comparison on a non-numeric field with IllegalArgumentException; here
     * compare falls back to toString, so a String field is compared as text against the number's
     * digits.
     */
    public RealmQuery<E> lessThan(String fieldName, long value) {
        return where(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return where(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return where(fieldName, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return where(fieldName, v -> v != null);
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        // Realm throws IllegalArgumentException when the sort field does not exist; this stub only
        // logs a warning and returns the query with its sort order unchanged.
        if (!RealmStore.hasField(clazz, fieldName)) {
            android.util.Log.w("Realm", "Invalid sort: field '" + fieldName + "' not found in class '"
                    + clazz.getSimpleName() + "'; the order is left as it is.");
            return this;
        }
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    /** The rows that match now, sorted and limited. */
    @SuppressWarnings("unchecked")
    List<E> run() {
        b.checkIfValid();
        List<E> matched = new ArrayList<>();
        for (RealmModel row : b.store.rows(RealmStore.modelClass(clazz))) {
            boolean ok = true;
            for (Predicate<Object> condition : conditions) {
                if (!condition.test(row)) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                matched.add((E) row);
            }
        }
        if (!sortFields.isEmpty()) {
            Comparator<E> order = (x, y) -> 0;
            for (int i = 0; i < sortFields.size(); i++) {
                String field = sortFields.get(i);
                boolean descending = sortOrders.get(i) == Sort.DESCENDING;
                Comparator<E> byField = (x, y) -> compare(RealmStore.read(x, field), RealmStore.read(y, field));
                order = order.thenComparing(descending ? byField.reversed() : byField);
            }
            matched.sort(order);
        }
        if (limit > 0 && matched.size() > limit) {
            matched = new ArrayList<>(matched.subList(0, (int) limit));
        }
        return matched;
    }

    public RealmResults<E> findAll() {
        return RealmResults.loadedResults(this);
    }

    /**
     * Realm's findAllAsync throws IllegalStateException on a thread without a Looper; this stub
     * instead runs the query at once on the calling thread.
     */
    public RealmResults<E> findAllAsync() {
        return RealmResults.asyncResults(this);
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return run().size();
    }

    // ---- the shrunk names that callers use ----

    /** beginsWith(String, String) (its callers match key prefixes, as "delete_"). */
    public RealmQuery<E> a(String fieldName, String value) {
        return beginsWith(fieldName, value);
    }

    /** equalTo(String, String). */
    public RealmQuery<E> b(String fieldName, String value) {
        return equalTo(fieldName, value);
    }

    /** equalTo(String, Boolean). */
    public RealmQuery<E> a(String fieldName, Boolean value) {
        return equalTo(fieldName, value);
    }

    /** lessThan(String, long). */
    public RealmQuery<E> a(String fieldName, long value) {
        return lessThan(fieldName, value);
    }

    /** sort(String, Sort), with the sort order under its shrunk name. */
    public RealmQuery<E> a(String fieldName, app.data.realm.trip.b0 sortOrder) {
        return sort(fieldName, sortOrder.sort);
    }

    /** findAll(). */
    public app.data.realm.trip.y<E> a() {
        return new app.data.realm.trip.y<>(this, run());
    }

    /** findFirst(). */
    public E b() {
        return findFirst();
    }
}
