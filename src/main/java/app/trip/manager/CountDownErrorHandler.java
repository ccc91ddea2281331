/*
 * Handles one error from the countdown payment chain. It logs the error as non-fatal under "Trip"
 * with the trip id and records the same message in the log entry store. It then returns the
 * observable built by Observable.f(10L, SECONDS) instead of rethrowing.
 */
package app.trip.manager;

import app.data.entity.LogEntry;
import app.trip.rx.Logger2;
import i0.d.Observable;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class CountDownErrorHandler<T, R> implements Function {
    public final CountDownErrorsMapper countDownErrorsMapper;

    public CountDownErrorHandler(CountDownErrorsMapper countDownErrorsMapper) {
        this.countDownErrorsMapper = countDownErrorsMapper;
    }

    @Override
    public Object apply(Object o) {
        Throwable th = (Throwable) o;
        if (th != null) {
            // The trip id is reached through the mapper's CountDownStarter, so every error from
            // that chain is tagged with the same id.
            String str = "[TripManagerImpl][countDownPayment] tripId = " + this.countDownErrorsMapper.countDownStarter.tripId;
            ((Logger2) this.countDownErrorsMapper.countDownStarter.tripManager.logger).logNonFatal("Trip", str, th);
            LogEntry.Companion.recordMessage(str, th);
            return Observable.f(10L, TimeUnit.SECONDS);
        }
        Intrinsics.a("error");
        throw null;
    }
}
