/*
 * Logs each error with the attempt number read from the shared AtomicLong, then either returns
 * i0.d.h.f with five seconds or wraps the error in i0.d.h.a.
 */
package app.call;

import app.booking.map.ErrorType;
import app.data.network.log.NetworkLog;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class NetworkRetryMapper<T, R> implements i0.d.v.k {
    public final AtomicLong counter;

    public NetworkRetryMapper(AtomicLong counter) {
        this.counter = counter;
    }

    @Override
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        if (th == null) {
            k0.t.c.i.a("error");
            throw null;
        }
        long andIncrement = this.counter.getAndIncrement();
        NetworkLog.error("[checkNetwork] error, retry = " + andIncrement, th);
        // Starting from 0, attempts 0 to 4 (five in all) take the five-second path if ErrorType
        // says Network; the sixth, or any other error type, goes to i0.d.h.a.
        return (andIncrement < 5L && ErrorType.companion.of(th) == ErrorType.Network) ? i0.d.h.f(5L, TimeUnit.SECONDS) : i0.d.h.a(th);
    }
}
