package app.trip.rx;

import app.booking.map.TripState;
import io.reactivex.functions.Predicate;

/**
 * Lets a (trip state, auto-accept timeout, request timeout) triple through only when its trip
 * state names a trip. A non-Triple input fails the cast.
 */
public final class TripIdFilter<T> implements Predicate {
    public static final TripIdFilter INSTANCE = new TripIdFilter<>();

    @Override
    public boolean test(Object o) {
        Triple triple = (Triple) o;
        TripState state = (TripState) triple.first;
        return state != null && state.getTripId() != null;
    }
}
