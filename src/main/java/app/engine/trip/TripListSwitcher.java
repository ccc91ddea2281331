/*
 * Function that calls the manager's followTrip with each trip key it receives and then emits one
 * Unit, so the follow happens as a side effect of the switch.
 */
package app.engine.trip;

import kotlin.Unit;
import app.trip.manager.TripManagerImpl;

/**
 * Follows the trip the update named.
 */
public final class TripListSwitcher implements io.reactivex.functions.Function<String, io.reactivex.ObservableSource<Unit>> {
    public final TripManagerImpl manager;

    public TripListSwitcher(TripManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public io.reactivex.ObservableSource<Unit> apply(String value) {
        this.manager.followTrip(value);
        return io.reactivex.Observable.just(Unit.INSTANCE);
    }
}
