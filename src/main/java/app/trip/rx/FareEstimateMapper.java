/*
 * Turns each Float emission into a Triple of the captured TripState's trip id, that Float, and the
 * trip's auto-accept flag, so the value travels downstream tagged with its trip; null input
 * throws.
 */
package app.trip.rx;

import app.booking.map.TripState;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class FareEstimateMapper<T, R> implements Function {
    public final TripState tripState;

    @Override
    public final Object apply(Object it) {
        if (((Float) it) != null) {
            return new Triple(this.tripState.getTripId(), (Float) it, Boolean.valueOf(this.tripState.isAutoAccept()));
        }
        Intrinsics.a("it");
        throw null;
    }

    public FareEstimateMapper(TripState tripState) {
        this.tripState = tripState;
    }
}
