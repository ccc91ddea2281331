package app.map.home;

import io.reactivex.functions.Function;

import kotlin.Unit;

/**
 * When the live location cannot be geocoded into a pick-up, the error is logged and one Unit is
 * emitted instead, so the nearest drivers still load.
 */
public final class PickUpErrorFallback implements Function<Throwable, Unit> {
    public final TripMapReducer reducer;

    public PickUpErrorFallback(TripMapReducer reducer) {
        this.reducer = reducer;
    }

    @Override
    public Unit apply(Throwable error) {
        reducer.logger.logDebug("MapHomeClient", "findNearestDrivers: pick-up geocoding failed: " + error);
        return Unit.INSTANCE;
    }
}
