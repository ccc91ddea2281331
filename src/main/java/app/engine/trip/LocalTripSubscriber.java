/*
 * Consumer that publishes the (current trip id, stored trip ids) pair built by LocalTripMapper
 * into two behavior subjects that the caller supplies.
 */
package app.engine.trip;

import com.google.common.base.Optional;
import app.trip.rx.ValuePair;
import app.trip.manager.TripManagerImpl;

/**
 * Publishes the local store's current trip id and the ids of its trips.
 */
public final class LocalTripSubscriber implements io.reactivex.functions.Consumer<ValuePair<Optional<String>, java.util.List<String>>> {
    public final TripManagerImpl manager;
    public final i0.d.z.BehaviorSubject<Optional<String>> tripId;
    public final i0.d.z.BehaviorSubject<java.util.List<String>> tripList;

    public LocalTripSubscriber(TripManagerImpl manager, i0.d.z.BehaviorSubject<Optional<String>> tripId,
            i0.d.z.BehaviorSubject<java.util.List<String>> tripList) {
        this.manager = manager;
        this.tripId = tripId;
        this.tripList = tripList;
    }

    @Override
    public void accept(ValuePair<Optional<String>, java.util.List<String>> value) {
        // The list is published before the id. An observer woken by the new id that then reads the
        // list subject sees the list from the same store content.
        this.tripList.onNext(value.second);
        this.tripId.onNext(value.first);
    }
}
