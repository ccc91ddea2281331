/*
 * Handles each error from playing the incoming sound. It logs the error under the logger and tag
 * held by its RetryPlayIncomingSoundOnError. It then returns a timer whose single emission marks
 * when the next attempt may run. The attempt counter is shared by every error on the same errors
 * stream.
 */
package app.trip.rx;

import app.data.entity.LogEntry;
import app.trip.log.impl.DefaultLogger;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import k0.t.c.Intrinsics;

public final class RetryPlayIncomingSound<T, R> implements Function {
    public final RetryPlayIncomingSoundOnError context;
    public final AtomicLong attempts;

    @Override
    public Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        if (error != null) {
            // The counter rises by one per error, but the delay is at least 5 seconds: attempts 1
            // to 5 each wait 5 seconds, the sixth waits 6 and the tenth waits 10.
            long delay = Math.max(this.attempts.incrementAndGet(), 5);
            RetryPlayIncomingSoundOnError retryPlayIncomingSoundOnError = this.context;
            Logger logger = retryPlayIncomingSoundOnError.context;
            String tag = retryPlayIncomingSoundOnError.tag;
            ((DefaultLogger) logger).logNonFatal(tag, "[DeviceUtil][playIncomingSound]", error);
            LogEntry.Companion.log("[DeviceUtil][playIncomingSound]", error);
            return Observable.timer(delay, TimeUnit.SECONDS);
        }
        Intrinsics.a("error");
        throw null;
    }

    public RetryPlayIncomingSound(RetryPlayIncomingSoundOnError retryPlayIncomingSoundOnError, AtomicLong atomicLong) {
        this.context = retryPlayIncomingSoundOnError;
        this.attempts = atomicLong;
    }
}
