/*
 * Rx function applied to each error inside a retry handler: it counts errors in the AtomicLong it
 * was given and returns a timer whose end decides when the failed work is tried again.
 */
package app.trip.manager;

import app.trip.rx.Logger2;
import app.trip.logging.LoggerImpl;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import k0.t.c.Intrinsics;

public final class RetryDelayOnError<T, R> implements Function {
    public final RetryOnErrorMapper manager;
    public final AtomicLong retryCount;

    public RetryDelayOnError(RetryOnErrorMapper retryOnErrorMapper, AtomicLong atomicLong) {
        this.manager = retryOnErrorMapper;
        this.retryCount = atomicLong;
    }

    @Override
    public Object apply(Object o) {
        Throwable th = (Throwable) o;
        if (th == null) {
            Intrinsics.a("error");
            throw null;
        }
        long incrementAndGet = this.retryCount.incrementAndGet();
        // Delay in seconds is the error count but never below 5: errors 1 to 5 wait 5 s, the 6th
        // waits 6 s, the 12th 12 s; nothing in this class resets the count.
        long max = Math.max(incrementAndGet, 5L);
        // every fifth retry is logged
        if (incrementAndGet % 5L == 0L) {
            // Logger is reached through the retry mapper's LazyCancelTripMapper and its manager;
            // the trip id comes from RetryOnErrorMapper and the error is attached to the entry.
            Logger2 logger = this.manager.cancelMapper.manager.logger;
            StringBuilder message = new StringBuilder().append("Cancel ").append("Trip, tripId = ");
            message.append(this.manager.tripId);
            ((LoggerImpl) logger).log("FindDriver", message.toString(), th);
        }
        return Observable.timer(max, TimeUnit.SECONDS);
    }
}
