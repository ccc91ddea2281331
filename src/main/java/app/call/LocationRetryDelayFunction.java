/*
 * Maps each location error to a timer whose delay grows with the attempt count, after logging the
 * attempt. RetryWhenMapper creates the AtomicLong and passes this function to switchMap. The count
 * therefore rises with each error in one errors stream, and a newer error's timer replaces a timer
 * that is still pending.
 */
package app.call;

import app.data.entity.LogEntry;
import app.trip.rx.Logger2;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import k0.t.c.Intrinsics;

public final class LocationRetryDelayFunction<T, R> implements Function {
    public final RetryWhenMapper owner;
    public final AtomicLong retryCounter;

    public LocationRetryDelayFunction(RetryWhenMapper retryWhenMapper, AtomicLong atomicLong) {
        this.owner = retryWhenMapper;
        this.retryCounter = atomicLong;
    }

    @Override
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        if (th != null) {
            // Attempt 1 gives max(2, 5) = 5 s, attempt 2 gives 5 s, attempt 3 gives 6 s and
            // attempt 8 gives 16 s.
            long incrementAndGet = this.retryCounter.incrementAndGet();
            // Delay in seconds before the next retry: at least 5, growing with each attempt.
            long max = Math.max(2 * incrementAndGet, 5L);
            ((Logger2) this.owner.owner.logger).logNonFatal("LOCATION", "[LocationManager][observeLocationByAnother] retry = " + incrementAndGet, th);
            LogEntry.Companion.recordMessage("[LocationManager][observeLocationByAnother] retry = " + incrementAndGet, th);
            return Observable.timer(max, TimeUnit.SECONDS);
        }
        Intrinsics.throwParameterIsNullException("error");
        throw null;
    }
}
