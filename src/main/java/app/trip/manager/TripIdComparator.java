/*
 * Compares two triples only by their first element, a string, through Intrinsics.a; the other
 * elements are ignored. A null on either side ends in a throw.
 */
package app.trip.manager;

import app.trip.rx.Triple;
import app.trip.rx.ValuePair;
import i0.d.v.c;
import k0.t.c.Intrinsics;

public final class TripIdComparator<T1, T2> implements c {
    public static final TripIdComparator INSTANCE = new TripIdComparator<>();

    @Override
    public boolean a(Object o, Object o1) {
        ValuePair left = (Triple) o;
        ValuePair right = (Triple) o1;
        if (left == null) {
            Intrinsics.a("left");
            throw null;
        } else if (right != null) {
            return Intrinsics.a((Object) (String) left.first, (Object) (String) right.first);
        } else {
            Intrinsics.a("right");
            throw null;
        }
    }
}
