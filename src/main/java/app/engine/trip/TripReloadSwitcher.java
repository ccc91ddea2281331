/*
 * Turns each reload signal into one trip value. It reads the manager's current trip id and, when
 * an id is present, takes the first emission of that trip's state stream.
 */
package app.engine.trip;

import com.google.common.base.Optional;
import app.data.model.TripData;
import kotlin.Unit;
import app.trip.manager.TripManagerImpl;

/**
 * Reads the followed trip's document once more on each reload signal (Absent without a trip).
 */
public final class TripReloadSwitcher implements io.reactivex.functions.Function<Unit, io.reactivex.ObservableSource<Optional<TripData>>> {
    public final TripManagerImpl manager;

    public TripReloadSwitcher(TripManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public io.reactivex.ObservableSource<Optional<TripData>> apply(Unit value) {
        Optional<String> tripId = this.manager.getTripIdSubject().o();
        // A null result from o() is handled the same as an Absent id.
        if (tripId == null || !tripId.isPresent()) {
            return io.reactivex.Observable.just(Optional.<TripData>absent());
        }
        // take(1) makes each signal yield one read and then complete, rather than keep following
        // the trip.
        return TripManagerImpl.observeTripState(this.manager, tripId.get()).take(1);
    }
}
