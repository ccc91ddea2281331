/*
 * Retry handler for finding a driver. For each error it returns a timer whose delay grows with the
 * shared retry count, and it logs every fifth failure together with the pick-up request.
 */
package app.trip.manager;

import app.trip.rx.Logger;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import k0.t.c.Intrinsics;

public final class FindDriverErrorHandler<T, R> implements Function<Throwable, Observable<Long>> {
    public final AtomicLong retryCount;
    public final PaymentErrorsRetryMapper owner;

    public FindDriverErrorHandler(PaymentErrorsRetryMapper paymentErrorsRetryMapper, AtomicLong atomicLong) {
        this.owner = paymentErrorsRetryMapper;
        this.retryCount = atomicLong;
    }

    @Override
    public Observable<Long> apply(Throwable th) {
        Throwable th2 = th;
        if (th2 != null) {
            long incrementAndGet = this.retryCount.incrementAndGet();
            // The delay is the count but at least 5 seconds: tries 1 to 5 wait 5 s, and try 8
            // waits 8 s.
            long max = Math.max(incrementAndGet, 5L);
            // Logs only on counts 5, 10, 15 and so on, not on every error.
            if (incrementAndGet % ((long) 5) == 0) {
                Logger logger = this.owner.pickUpMapper.pickUpLocationResolver.tripManager.logger;
                StringBuilder sb = g0.d.a.a.a.b("riderUpdate", "ExchangeInfo, data = ");
                sb.append(this.owner.pickUpMapper.request);
                logger.logNonFatal("FindDriver", sb.toString(), th2);
            }
            return Observable.timer(max, TimeUnit.SECONDS);
        }
        Intrinsics.throwParameterIsNullNPE("error");
        throw null;
    }
}
