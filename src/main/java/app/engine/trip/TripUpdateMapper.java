/*
 * A stateless mapper, shared through INSTANCE, that reduces a (followed trip, update) pair to the
 * update's key.
 */
package app.engine.trip;

import com.google.common.base.Optional;
import app.data.model.TripData;
import app.trip.rx.ValuePair;

/**
 * The trip key of the update.
 */
public final class TripUpdateMapper implements io.reactivex.functions.Function<ValuePair<Optional<TripData>, Optional<TripData>>, String> {

    public static final TripUpdateMapper INSTANCE = new TripUpdateMapper();

    private TripUpdateMapper() {
    }

    @Override
    public String apply(ValuePair<Optional<TripData>, Optional<TripData>> value) {
        // The second slot must be present, as TripUpdateFilter requires; an Absent update makes
        // get() throw.
        return value.second.get().getTripKey();
    }
}
