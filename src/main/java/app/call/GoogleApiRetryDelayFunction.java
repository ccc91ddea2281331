/*
 * Maps each location error to a timer Observable whose delay grows with the attempt count, after
 * logging the attempt to both LogEntry and the owner's outer logger. The AtomicLong comes from
 * outside, so the attempt count carries across every error handed to this instance, and the caller
 * decides when a fresh count starts.
 */
package app.call;

import app.data.entity.LogEntry;
import app.trip.rx.Logger2;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import k0.t.c.Intrinsics;

public final class GoogleApiRetryDelayFunction<T, R> implements Function {
    public final GoogleApiRetryOwner owner;
    public final AtomicLong retryCounter;

    public GoogleApiRetryDelayFunction(GoogleApiRetryOwner googleApiRetryOwner, AtomicLong atomicLong) {
        this.owner = googleApiRetryOwner;
        this.retryCounter = atomicLong;
    }

    @Override
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        if (th != null) {
            // Worked delays: attempts 1 and 2 wait 5 s because 2 and 4 fall below the floor,
            // attempt 3 waits 6 s and attempt 10 waits 20 s. There is no upper bound.
            long incrementAndGet = this.retryCounter.incrementAndGet();
            // Delay in seconds before the next retry: at least 5, growing with each attempt.
            long max = Math.max(2 * incrementAndGet, 5L);
            LogEntry.Companion.recordMessage("[LocationManager][observeLocationByGoogleApiClient] retry = " + incrementAndGet, th);
            ((Logger2) this.owner.this$0.logger).logNonFatal("LOCATION", "[LocationManager][observeLocationByGoogleApiClient] retry = " + incrementAndGet, th);
            // The timer emits once after the computed number of seconds.
            return Observable.timer(max, TimeUnit.SECONDS);
        }
        Intrinsics.throwParameterIsNullException("error");
        throw null;
    }
}
