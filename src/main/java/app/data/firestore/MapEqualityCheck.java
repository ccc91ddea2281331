/*
 * Compares two maps by size and per-key values; the single INSTANCE holds no state, so one object
 * serves every comparison.
 */
package app.data.firestore;

import i0.d.v.BiPredicate;
import k0.t.c.Intrinsics;

import java.util.Iterator;
import java.util.Map;

public final class MapEqualityCheck<T1, T2> implements BiPredicate {

    public static final MapEqualityCheck INSTANCE = new MapEqualityCheck<>();

    // Maps match when they have the same size and every value equals the other map's value for that key
    @Override
    public boolean a(Object o, Object o1) {
        Map left = (Map) o;
        Map right = (Map) o1;
        // Null maps are never compared; each ends in a throw after its parameter name is passed to
        // Intrinsics.a.
        if (left == null) {
            Intrinsics.a("left");
            throw null;
        }
        if (right == null) {
            Intrinsics.a("right");
            throw null;
        }

        boolean result = false;
        int size = left.size();
        if (size == right.size()) {
            // Two empty maps skip the loop and go straight to result = true.
            if (size != 0) {
                Iterator iterator = left.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    // Lookups go by key, so iteration order does not matter: {a=1, b=2} against
                    // {b=2, a=1} passes, while {a=1} against {a=2} returns false at the first
                    // entry.
                    if (!Intrinsics.a(entry.getValue(), right.get(entry.getKey()))) {
                        return result;
                    }
                }
            }
            result = true;
        }
        return result;
    }
}
