/*
 * Turns a pair of optional trip data and a second value into a triple of the trip key, the trip
 * data and the second value. The trip data is read from the optional with .a() twice, once for the
 * key and once for the triple.
 */
package app.trip.manager;

import app.data.model.TripData;
import app.trip.rx.Triple;
import app.trip.rx.ValuePair;
import g0.h.b.a.Optional;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

public final class TripDataMapper3<T, R> implements Function<T, R> {
    public static final TripDataMapper3 INSTANCE = new TripDataMapper3<>();

    @Override
    public Object apply(Object o) {
        ValuePair m = (ValuePair) o;
        if (m != null) {
            return new Triple<>(((TripData) ((Optional) m.first).a()).getTripKey(), ((Optional) m.first).a(), m.second);
        }
        Intrinsics.a("it");
        throw null;
    }
}
