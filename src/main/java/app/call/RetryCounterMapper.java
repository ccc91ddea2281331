/*
 * Counts errors in the shared AtomicLong and returns i0.d.h.f with ten seconds while the count
 * stays below ten, or i0.d.h.a with the error otherwise.
 */
package app.call;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class RetryCounterMapper<T, R> implements i0.d.v.k {
    public final AtomicLong counter;

    public RetryCounterMapper(AtomicLong counter) {
        this.counter = counter;
    }

    @Override
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        if (th == null) {
            k0.t.c.i.a("error");
            throw null;
        }
        // incrementAndGet runs before the comparison, so starting from 0, errors one to nine take
        // the ten-second path and the tenth is passed on.
        return this.counter.incrementAndGet() < 10 ? i0.d.h.f(10L, TimeUnit.SECONDS) : i0.d.h.a(th);
    }
}
