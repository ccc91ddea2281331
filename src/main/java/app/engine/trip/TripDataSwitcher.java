/*
 * Function that passes a command state to the manager's onTripState, together with the trip the
 * manager holds, and then emits one Unit.
 */
package app.engine.trip;

import app.data.model.CommandParser;
import app.trip.rx.ValuePair;
import kotlin.Unit;
import app.trip.manager.TripManagerImpl;

/**
 * Moves the active request's screen to the step of the trip's command state.
 */
public final class TripDataSwitcher implements io.reactivex.functions.Function<ValuePair<String, CommandParser.TripState>, io.reactivex.ObservableSource<Unit>> {
    public final TripManagerImpl manager;

    public TripDataSwitcher(TripManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public io.reactivex.ObservableSource<Unit> apply(ValuePair<String, CommandParser.TripState> value) {
        // Both a key and a state are required; if either is null, nothing is changed, but the Unit
        // is still emitted so the switch keeps going.
        if (value.first != null && value.second != null) {
            // The trip comes from the manager, not from the pair, and may be null.
            this.manager.onTripState(this.manager.getTripDataSubject().o().orNull(), value.second);
        }
        return io.reactivex.Observable.just(Unit.INSTANCE);
    }
}
