/*
 * Compares two maps entry by entry and is shared as one stateless object through two static
 * fields, INSTANCE and instance, that refer to the same object.
 */
package app.call;

import java.util.Map;

public final class MapEqualityComparator<T1, T2> implements i0.d.v.c {
    public static final MapEqualityComparator INSTANCE = new MapEqualityComparator<>();
    public static final MapEqualityComparator instance = INSTANCE;

    // Maps are equal when they have the same size and every entry of the left one matches the right one.
    @Override
    public final boolean a(Object obj, Object obj2) {
        Map<?, ?> map3 = (Map<?, ?>) obj;
        Map<?, ?> map4 = (Map<?, ?>) obj2;
        // A null map on either side ends in throw null before any size is read.
        if (map3 == null) {
            k0.t.c.i.a("left");
            throw null;
        } else if (map4 != null) {
            int size = map3.size();
            if (size == map4.size()) {
                // Two empty maps skip the loop and are reported equal.
                if (size != 0) {
                    for (Map.Entry<?, ?> entry : map3.entrySet()) {
                        // The right value comes from get, which yields null both for a missing key
                        // and for a key mapped to null, so those two cases reach this comparison
                        // as the same pair.
                        if (!k0.t.c.i.a(entry.getValue(), map4.get(entry.getKey()))) {
                            return false;
                        }
                    }
                }
                return true;
            }
            return false;
        } else {
            k0.t.c.i.a("right");
            throw null;
        }
    }
}
