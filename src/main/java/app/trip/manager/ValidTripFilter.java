/*
 * Passes a pair only when its first element's .b() is true and that trip data has non-null info.
 * Because of the &&, .a() is read only after .b() returns true. A null pair ends in a throw.
 */
package app.trip.manager;

import app.data.model.TripData;
import app.trip.rx.ValuePair;
import g0.h.b.a.Optional;
import i0.d.v.Predicate;
import k0.t.c.Intrinsics;

public final class ValidTripFilter<T> implements Predicate {
    public static final ValidTripFilter INSTANCE = new ValidTripFilter<>();

    @Override
    public boolean test(Object o) {
        ValuePair m = (ValuePair) o;
        if (m != null) {
            Object obj = m.first;
            Intrinsics.a(obj, "it.first");
            return ((Optional) obj).b() && ((TripData) ((Optional) m.first).a()).getInfo() != null;
        }
        Intrinsics.a("it");
        throw null;
    }
}
