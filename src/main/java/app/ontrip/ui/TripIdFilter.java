package app.ontrip.ui;

import io.reactivex.functions.Predicate;

/**
 * Lets through only real trip ids (not the "" of no trip).
 */
public final class TripIdFilter implements Predicate<Object> {
    public static final TripIdFilter INSTANCE = new TripIdFilter();

    @Override
    public boolean test(Object tripId) {
        return tripId instanceof String && !((String) tripId).isEmpty();
    }
}
