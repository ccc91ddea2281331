/*
 * Function that collects the present trips from a list of optional trips, publishes them as one
 * list to the manager's trip-list subject, and then emits one Unit.
 */
package app.engine.trip;

import com.google.common.base.Optional;
import app.data.model.TripData;
import kotlin.Unit;
import app.trip.manager.TripManagerImpl;

/**
 * Publishes the documents of the local trips as the trip list.
 */
public final class TripListApplier implements io.reactivex.functions.Function<java.util.List<Optional<TripData>>, io.reactivex.ObservableSource<Unit>> {
    public final TripManagerImpl manager;

    public TripListApplier(TripManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public io.reactivex.ObservableSource<Unit> apply(java.util.List<Optional<TripData>> value) {
        java.util.List<TripData> trips = new java.util.ArrayList<>();
        // Absent entries are dropped, so the published list can be shorter than the input; present
        // trips keep their order.
        for (Optional<TripData> trip : value) {
            if (trip.isPresent()) {
                trips.add(trip.get());
            }
        }
        // The list is always wrapped in a present Optional, even when it is empty.
        TripManagerImpl.access$getTripDataMeterListSubject$p(this.manager).onNext(Optional.<java.util.List>of(trips));
        return io.reactivex.Observable.just(Unit.INSTANCE);
    }
}
