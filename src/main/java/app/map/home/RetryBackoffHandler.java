/*
 * Reports each error to the interactor's error manager and returns i0.d.h.f with a delay that
 * grows in seconds.
 */
package app.map.home;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class RetryBackoffHandler<T, R> implements i0.d.v.k {
    public final CountingMapper retryConfig;
    public final AtomicLong retryCount;

    @Override
    public Object apply(Object o) {
        Throwable error = (Throwable) o;
        if (error == null) {
            k0.t.c.i.a("error");
            throw null;
        }

        // The shared counter rises on every call and is never reset here, and max keeps the delay
        // at 5 seconds or more: calls one to five wait 5 seconds, the sixth waits 6 and the
        // seventh 7.
        long delaySeconds = Math.max(this.retryCount.incrementAndGet(), 5L);
        TripMapReducer.getErrorManager(this.retryConfig.interactor).postError(error, true);
        return i0.d.h.f(delaySeconds, TimeUnit.SECONDS);
    }

    public RetryBackoffHandler(CountingMapper retryConfig, AtomicLong retryCount) {
        this.retryConfig = retryConfig;
        this.retryCount = retryCount;
    }
}
