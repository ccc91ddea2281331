/*
 * Function that turns a list of trip ids into one list of optional trips, reading each id through
 * TripManagerImpl.observeTripState.
 */
package app.engine.trip;

import com.google.common.base.Optional;
import app.data.model.TripData;
import app.trip.manager.TripManagerImpl;

/**
 * Reads each listed trip's document once (an empty list gives an empty list).
 */
public final class TripListLoader implements io.reactivex.functions.Function<java.util.List<String>, io.reactivex.ObservableSource<java.util.List<Optional<TripData>>>> {
    public final TripManagerImpl manager;

    public TripListLoader(TripManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public io.reactivex.ObservableSource<java.util.List<Optional<TripData>>> apply(java.util.List<String> value) {
        // Observable.zip over no sources completes without emitting, so an empty input emits a
        // single empty list instead.
        if (value.isEmpty()) {
            return io.reactivex.Observable.just(java.util.Collections.<Optional<TripData>>emptyList());
        }
        java.util.List<io.reactivex.Observable<Optional<TripData>>> reads = new java.util.ArrayList<>();
        for (String id : value) {
            // take(1) keeps only the first state of each trip, so every source completes and zip
            // emits at most once.
            reads.add(TripManagerImpl.observeTripState(this.manager, id).take(1));
        }
        // zip waits for one item from each read and keeps the input order; for example, ids [a, b]
        // give [trip a, trip b]. If any read completes without an item, nothing is emitted.
        return io.reactivex.Observable.zip(reads, array -> {
            java.util.List<Optional<TripData>> trips = new java.util.ArrayList<>();
            for (Object trip : array) {
                trips.add((Optional<TripData>) trip);
            }
            return trips;
        });
    }
}
