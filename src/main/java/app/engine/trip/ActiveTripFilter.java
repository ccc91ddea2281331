package app.engine.trip;

import com.google.common.base.Optional;
import app.data.model.TripData;

/**
 * A trip with a document and a driver is active (the chat with its driver opens).
 */
public final class ActiveTripFilter implements io.reactivex.functions.Predicate<Optional<TripData>> {

    public static final ActiveTripFilter INSTANCE = new ActiveTripFilter();

    private ActiveTripFilter() {
    }

    @Override
    public boolean test(Optional<TripData> value) {
        return value.isPresent() && value.get().getDriverUid() != null;
    }
}
