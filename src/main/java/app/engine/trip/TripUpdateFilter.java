/*
 * A stateless predicate, shared through INSTANCE, that compares a (followed trip, update) pair by
 * trip key.
 */
package app.engine.trip;

import com.google.common.base.Optional;
import app.data.model.TripData;
import app.trip.rx.ValuePair;

/**
 * Lets an update through only when it names a trip other than the one followed.
 */
public final class TripUpdateFilter implements io.reactivex.functions.Predicate<ValuePair<Optional<TripData>, Optional<TripData>>> {

    public static final TripUpdateFilter INSTANCE = new TripUpdateFilter();

    private TripUpdateFilter() {
    }

    @Override
    public boolean test(ValuePair<Optional<TripData>, Optional<TripData>> value) {
        TripData update = value.second.orNull();
        // An Absent update, or one without a key, is dropped, so every pair that passes holds a
        // present update with a non-null key.
        if (update == null || update.getTripKey() == null) {
            return false;
        }
        TripData current = value.first.orNull();
        // When no trip is followed, any keyed update passes. With followed "A", an update "A" is
        // dropped and an update "B" passes.
        return current == null || !update.getTripKey().equals(current.getTripKey());
    }
}
