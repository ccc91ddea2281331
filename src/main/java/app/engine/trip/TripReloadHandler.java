/*
 * Error handler for the trip reload stream: the failure is logged through the manager's logger
 * under the "Trip" tag and then replaced by an empty observable.
 */
package app.engine.trip;

import com.google.common.base.Optional;
import app.data.model.TripData;
import app.trip.manager.TripManagerImpl;

/**
 * A failed reload is logged and ends quietly; the next signal tries again.
 */
public final class TripReloadHandler implements io.reactivex.functions.Function<Throwable, io.reactivex.ObservableSource<Optional<TripData>>> {
    public final TripManagerImpl manager;

    public TripReloadHandler(TripManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public io.reactivex.ObservableSource<Optional<TripData>> apply(Throwable value) {
        ((app.trip.rx.Logger) this.manager.logger).logError("Trip", "[TripManagerImpl] reload failed", value);
        // Completing with no items keeps the error from reaching the downstream, and nothing is
        // published for the reload that failed.
        return io.reactivex.Observable.empty();
    }
}
