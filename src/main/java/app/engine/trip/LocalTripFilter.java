package app.engine.trip;

import com.google.common.base.Optional;
import app.trip.rx.ValuePair;
import app.trip.manager.TripManagerImpl;

/**
 * Lets the local store's content through only when its current trip differs from the id
 * already published.
 */
public final class LocalTripFilter implements io.reactivex.functions.Predicate<ValuePair<Optional<String>, java.util.List<String>>> {
    public final TripManagerImpl manager;
    public final i0.d.z.BehaviorSubject<Optional<String>> tripId;

    public LocalTripFilter(TripManagerImpl manager, i0.d.z.BehaviorSubject<Optional<String>> tripId) {
        this.manager = manager;
        this.tripId = tripId;
    }

    @Override
    public boolean test(ValuePair<Optional<String>, java.util.List<String>> value) {
        Optional<String> published = this.tripId.o();
        return published == null || !published.equals(value.first);
    }
}
