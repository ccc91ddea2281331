package app.engine.trip;

import app.data.model.CommandParser;
import kotlin.Unit;
import app.trip.manager.TripManagerImpl;

/**
 * A finished trip is archived in the local store, so the next start follows no trip; a trip the
 * driver accepted is agreed to by the rider's app (C13, TripSetupAgreement).
 */
public final class TripStateActionSwitcher implements io.reactivex.functions.Function<app.booking.map.TripState, io.reactivex.ObservableSource<Unit>> {
    public final TripManagerImpl manager;

    public TripStateActionSwitcher(TripManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public io.reactivex.ObservableSource<Unit> apply(app.booking.map.TripState value) {
        if (value.getTripState() == CommandParser.TripState.FinishedTrip && value.getTripId() != null) {
            this.manager.localSource.archiveTrip(value.getTripId());
        }
        return io.reactivex.Observable.concat(io.reactivex.Observable.just(Unit.INSTANCE),
                (io.reactivex.Observable<Unit>) new app.trip.manager.TripSetupAgreement(this.manager).apply(value));
    }
}
