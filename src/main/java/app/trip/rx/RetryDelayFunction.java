/*
 * Turns each error into a timer signal and reports only some failures to the logger held by
 * TripTimeoutSource.RetryLogger.
 */
package app.trip.rx;

import app.logging.AppLogger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class RetryDelayFunction<T, R> implements Function<Throwable, ObservableSource<? extends Long>> {
    public final TripTimeoutSource.RetryLogger retryLogger;
    public final AtomicLong counter;

    @Override
    public ObservableSource<? extends Long> apply(Throwable it) {
        // The counter is created by RetryLogger for each errors stream, so the count starts at
        // zero per stream.
        long retryCount = this.counter.incrementAndGet();
        // The delay in seconds is the failure count with a floor of 5. Failures one to five wait 5
        // s and the eighth waits 8 s, with no upper bound.
        long delay = Math.max(retryCount, 5L);
        // report only every fifth failure
        if (retryCount % 5L == 0L) {
            ((AppLogger) this.retryLogger.logger).logNonFatal("FIRESTORE", this.retryLogger.message, it);
        }

        return Observable.timer(delay, TimeUnit.SECONDS);
    }

    public RetryDelayFunction(TripTimeoutSource.RetryLogger retryLogger, AtomicLong counter) {
        super();
        this.retryLogger = retryLogger;
        this.counter = counter;
    }

}
