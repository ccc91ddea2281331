/*
 * Computes the wait before the next try at playing the calling sound after an error, using a
 * failure counter shared across calls. Each error increments the count and waits max(count, 5)
 * seconds through i0.d.h.f. Every fifth error is logged as non-fatal and to LogEntry.
 */
package app.trip.rx;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import app.data.entity.LogEntry;
import app.logging.AppLogger;

public final class PlaybackErrorRetry<T, R> implements i0.d.v.k<Throwable, i0.d.h<Long>> {
    public final RetryWithDelay retryWithDelay;
    public final AtomicLong retryCount;

    public PlaybackErrorRetry(RetryWithDelay retryWithDelay, AtomicLong retryCount) {
        this.retryWithDelay = retryWithDelay;
        this.retryCount = retryCount;
    }

    @Override
    public i0.d.h<Long> apply(Throwable error) {
        long newCount2 = retryCount.incrementAndGet();
        // Wait at least five seconds; report only every fifth failure
        long newCount = Math.max(newCount2, 5L);
        if (newCount2 % 5L == 0L) {
            Logger logger = this.retryWithDelay.context;
            String str = this.retryWithDelay.tag;
            ((AppLogger) logger).logNonFatal(str, "[DeviceUtil][playCallingSound]", error);
            LogEntry.companion.log("[DeviceUtil][playCallingSound]", error);
        }
        // Example: errors 1 to 5 wait 5 seconds each, the sixth waits 6, and the tenth waits 10
        // and is logged. The wait grows by one second per failure with no upper limit.
        return i0.d.h.f(newCount, TimeUnit.SECONDS);
    }
}
