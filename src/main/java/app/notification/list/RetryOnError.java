/*
 * For each failed notification request, this raises the shared failure count. It logs every fifth
 * failure as non-fatal under "API"/"getNotificationList" through the adapter's logger. It then
 * returns i0.d.h.f built from a number of seconds that grows with the count.
 */
package app.notification.list;

import app.logging.Logger2;

import i0.d.v.Function;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import k0.t.c.Intrinsics;

public final class RetryOnError<T, R> implements Function {
    public final RetryErrors feature;
    public final AtomicLong errorCount;

    public RetryOnError(RetryErrors retryErrors, AtomicLong atomicLong) {
        this.feature = retryErrors;
        this.errorCount = atomicLong;
    }

    @Override
    public Object apply(Object o) {
        Throwable th = (Throwable) o;
        if (th == null) {
            Intrinsics.a("error");
            throw null;
        }
        // The counter is shared by all errors from one RetryErrors call, so the count keeps rising
        // across failures.
        long attempts = this.errorCount.incrementAndGet();
        // Wait at least five seconds before retrying; report every fifth failure
        long max = Math.max(5L, attempts);
        if (attempts % 5L == 0L) {
            ((Logger2) this.feature.feature.parent.logger).logNonFatal("API", "getNotificationList", th);
        }
        return i0.d.h.f(max, TimeUnit.SECONDS);
    }
}
