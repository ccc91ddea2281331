/*
 * Handles each failed service start by counting it in the shared AtomicLong and returning i0.d.h.f
 * with a delay in seconds taken from that count; no branch returns the error itself.
 */
package app.call;

import app.trip.rx.Logger2;
import app.logging.AppLogger;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class RetryDelayHandler<T, R> implements i0.d.v.k {
    public final PushNotificationsManager$ServiceStarter starter;
    public final AtomicLong counter;

    public RetryDelayHandler(PushNotificationsManager$ServiceStarter starter, AtomicLong counter) {
        this.starter = starter;
        this.counter = counter;
    }

    @Override
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        if (th == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        long incrementAndGet = this.counter.incrementAndGet();
        // Delay grows with the retry count, clamped to 10..60 seconds; every tenth retry is logged.
        long max = Math.max(10L, Math.min(60L, incrementAndGet));
        if (incrementAndGet % 10L == 0L) {
            Logger2 logger2 = this.starter.this$0.logger;
            // The message carries the count and the canonical class name of the starter's val$c,
            // which is null for anonymous or local classes.
            String message = "[PushNotificationsManager][startService] count = " + incrementAndGet + ", context = "
                    + this.starter.val$c.getClass().getCanonicalName();
            ((AppLogger) logger2).log("Notifications", message, th);
        }
        return i0.d.h.f(max, TimeUnit.SECONDS);
    }
}
