/*
 * Maps each progress value to Unit and calls local.resetTrip for the trip once the value is zero
 * or below. TripTimeoutSource.observeTimeout applies it to its 240 s ticks.
 */
package app.trip.rx;

import app.cache.LocalDataSource;

import io.reactivex.functions.Function;

import kotlin.Unit;

public final class ProgressZeroHandler<T, R> implements Function<Float, Unit> {
    public final String tripId;
    public final LocalDataSource local;

    @Override
    public Unit apply(Float progress) {
        if (progress <= 0.0F) {
            this.local.resetTrip(this.tripId);
        }

        return Unit.INSTANCE;
    }

    public ProgressZeroHandler(String tripId, LocalDataSource local) {
        super();
        this.tripId = tripId;
        this.local = local;
    }

}
