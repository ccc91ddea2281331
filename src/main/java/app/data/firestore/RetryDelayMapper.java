/*
 * Turns each error into a delay before the next retry, counting failures in the AtomicLong
 * supplied by RetryHandler and logging each failure as non-fatal with the source name and count.
 */
package app.data.firestore;

import app.trip.rx.Logger;
import app.logging.reporting.ReportingLogger;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class RetryDelayMapper<T, R> implements i0.d.v.k {
    public final RetryHandler owner;
    public final AtomicLong errorCount;

    public RetryDelayMapper(RetryHandler retryHandler, AtomicLong atomicLong) {
        this.owner = retryHandler;
        this.errorCount = atomicLong;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        if (th == null) {
            k0.t.c.i.a("error");
            throw null;
        }
        long count = this.errorCount.incrementAndGet();
        // Wait one more second per failure, at most 20 seconds.
        long min = Math.min(20L, count);
        Logger logger = this.owner.this$0.logger;
        String str = "[MasterDataSource][" + this.owner.$sourceName + "] count = " + count;
        ((ReportingLogger) logger).logNonFatal("FIRESTORE", str, th);
        // Example: the third error waits 3 seconds and the twenty-fifth still 20; a null error
        // never returns normally.
        return i0.d.h.f(min, TimeUnit.SECONDS);
    }
}
