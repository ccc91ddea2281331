package app.call;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * retryWhen of the location updates: each failure waits attempts x 2 seconds (at most 30) before
 * the updates are requested again; the tenth failure in a row is logged.
 */
public final class RetryErrorHandler implements io.reactivex.functions.Function<Throwable, io.reactivex.ObservableSource<Long>> {
    public final LocationTracker tracker;
    public final AtomicLong attempts;

    public RetryErrorHandler(LocationTracker tracker, AtomicLong attempts) {
        this.tracker = tracker;
        this.attempts = attempts;
    }

    @Override
    public io.reactivex.ObservableSource<Long> apply(Throwable error) {
        long attempt = this.attempts.incrementAndGet();
        if (attempt % 10L == 0L) {
            ((app.trip.rx.Logger) this.tracker.logger).logError("LOCATION",
                    "[LocationManager][observeLocationByGoogleApiClient] attempt = " + attempt, error);
        }
        return io.reactivex.Observable.timer(Math.min(attempt * 2L, 30L), TimeUnit.SECONDS);
    }
}
