package app.trip.rx;

import app.data.model.TripStart;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Maps a trip start to a ticking progress stream; the existing comment gives the 200 ms step size.
 */
public final class ElapsedTimeMapper<T, R> implements Function<TripStart, Observable<Float>> {
    public final long durationMillis;

    @Override
    public final Observable<Float> apply(TripStart it) {
        // progress is counted in 200 ms steps
        long elapsedSteps = (System.currentTimeMillis() - it.getStartTime()) / 200L;
        long totalSteps = durationMillis / 200L;
        // Ticks start at the elapsed step and run up to totalSteps inclusive. Example: a trip started 60 s
        // ago with 240 s duration gives start 300 and count 901, with the first tick immediately. A start
        // already past the duration still gets that one first tick, so its end (0) is seen.
        return Observable.intervalRange(elapsedSteps, Math.max(1L, totalSteps - elapsedSteps + 1L), 0L, 200L, TimeUnit.MILLISECONDS)
                .map(new RemainingFractionMapper(totalSteps));
    }

    public ElapsedTimeMapper(long durationMillis) {
        super();
        this.durationMillis = durationMillis;
    }

}
