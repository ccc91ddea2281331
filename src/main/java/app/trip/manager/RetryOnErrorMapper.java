/*
 * retryWhen handler: it receives the errors Observable and switchMaps each error into the timer
 * from RetryDelayOnError, so every timer emission resubscribes the cancel work.
 */
package app.trip.manager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.concurrent.atomic.AtomicLong;
import k0.t.c.Intrinsics;

public final class RetryOnErrorMapper<T, R> implements Function {
    public final LazyCancelTripMapper cancelMapper;
    public final String tripId;

    public RetryOnErrorMapper(LazyCancelTripMapper lazyCancelTripMapper, String str) {
        this.cancelMapper = lazyCancelTripMapper;
        this.tripId = str;
    }

    @Override
    public Object apply(Object o) {
        Observable observable = (Observable) o;
        if (observable == null) {
            Intrinsics.a("errors");
            throw null;
        }
        // A fresh counter on each apply call keeps the delays of this errors stream apart from any
        // other stream's count.
        AtomicLong retryCount = new AtomicLong(0L);
        return observable.switchMap(new RetryDelayOnError(this, retryCount));
    }
}
