/*
 * Maps each Throwable to the result of i0.d.h.f, with a delay in seconds. It counts the error in
 * retryCount, then asks the RetryTransformer's delay function for a value from that count and the
 * error. For some codes of o it raises the value.
 */
package app.trip.rx;

import g0.h.d.t.o;
import io.reactivex.functions.Function;
import app.trip.rx.TripStreamFactory.RetryTransformer;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class RetryDelayMapper<T, R> implements Function {
    public final RetryTransformer retryDelay;
    public final AtomicLong retryCount;

    @Override
    public Object apply(Object value) {
        Throwable it = (Throwable) value;
        // incrementAndGet makes the first error count 1, the second 2, and so on.
        long lastRequestCnt = retryCount.incrementAndGet();
        long delay = ((Number) retryDelay.delay.invoke(lastRequestCnt, it)).longValue();
        if (it instanceof o) {
            o.a code = ((o) it).b;
            // Example: if the delay function returns 5 for a NOT_FOUND error, the delay becomes
            // 600; if it returns 900, Math.max keeps 900.
            if (code == o.a.PERMISSION_DENIED || code == o.a.UNAUTHENTICATED || code == o.a.NOT_FOUND) {
                // Errors of these kinds wait at least ten minutes before the next attempt.
                delay = Math.max(delay, 600L);
            }
        }
        return i0.d.h.f(delay, TimeUnit.SECONDS);
    }

    public RetryDelayMapper(RetryTransformer retryDelay, AtomicLong retryCount) {
        this.retryDelay = retryDelay;
        this.retryCount = retryCount;
    }
}
