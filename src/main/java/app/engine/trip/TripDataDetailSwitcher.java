/*
 * Function that switches a trip into the remote source's stream of its exchange, keyed by trip key
 * and driver uid.
 */
package app.engine.trip;

import com.google.common.base.Optional;
import app.data.model.TripData;
import app.trip.manager.TripManagerImpl;

/**
 * The exchange (addresses, distances, driver location) of the followed trip.
 */
public final class TripDataDetailSwitcher implements io.reactivex.functions.Function<Optional<TripData>, io.reactivex.ObservableSource<Optional<app.data.model.TripExchange>>> {
    public final TripManagerImpl manager;

    public TripDataDetailSwitcher(TripManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public io.reactivex.ObservableSource<Optional<app.data.model.TripExchange>> apply(Optional<TripData> value) {
        TripData data = value.orNull();
        // With no trip or no trip key there is nothing to observe, so a single absent exchange is
        // emitted; for example, a trip whose key is null gives just(absent).
        if (data == null || data.getTripKey() == null) {
            return io.reactivex.Observable.just(Optional.<app.data.model.TripExchange>absent());
        }
        // The driver uid may be null here and is passed to observeTripExchange as is.
        return this.manager.remoteSource.observeTripExchange(data.getTripKey(), data.getDriverUid());
    }
}
