/*
 * Maps a booking-map TripState to Optional.a of its trip code. The shared INSTANCE holds no state,
 * and a null input ends in a throw.
 */
package app.trip.manager;

import app.booking.map.TripState;
import g0.h.b.a.Optional;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

public final class DriverLocationMapper<T, R> implements Function<T, R> {
    public static final DriverLocationMapper INSTANCE = new DriverLocationMapper<>();

    @Override
    public Object apply(Object o) {
        TripState tripState = (TripState) o;
        if (tripState != null) {
            return Optional.a(tripState.getTripCode());
        }
        Intrinsics.a("it");
        throw null;
    }
}
