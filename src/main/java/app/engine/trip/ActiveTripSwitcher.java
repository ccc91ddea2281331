/*
 * Maps a trip to a one-item Observable of its (trip key, driver uid) pair, the pair type that
 * ActiveTripSubscriber consumes.
 */
package app.engine.trip;

import com.google.common.base.Optional;
import app.data.model.TripData;
import app.trip.rx.ValuePair;
import app.trip.manager.TripManagerImpl;

/**
 * (trip key, driver uid) of the active trip.
 */
public final class ActiveTripSwitcher implements io.reactivex.functions.Function<Optional<TripData>, io.reactivex.ObservableSource<ValuePair<String, String>>> {
    public final TripManagerImpl manager;

    public ActiveTripSwitcher(TripManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public io.reactivex.ObservableSource<ValuePair<String, String>> apply(Optional<TripData> value) {
        // value.get() needs a present Optional, because Guava throws IllegalStateException on an
        // absent one; ActiveTripFilter passes only present trips that have a driver uid.
        TripData data = value.get();
        return io.reactivex.Observable.just(new ValuePair<>(data.getTripKey(), data.getDriverUid()));
    }
}
