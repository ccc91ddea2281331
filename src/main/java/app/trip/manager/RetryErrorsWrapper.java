/*
 * Turns a stream of errors into the streams RetryTripErrors builds: each error is switch-mapped
 * through it, and it chooses between waiting and failing.
 */
package app.trip.manager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.atomic.AtomicLong;

import k0.t.c.Intrinsics;

public final class RetryErrorsWrapper<T, R> implements Function {
    public final TripManagerImpl owner;
    public final String tripId;

    @Override
    public Object apply(Object obj) {
        Observable observable = (Observable) obj;
        if (observable == null) {
            Intrinsics.a("errors");
            throw null;
        }
        // A new counter for each call, so every error stream counts attempts from zero.
        AtomicLong atomicLong = new AtomicLong(0L);
        return observable.switchMap(new RetryTripErrors(this, atomicLong));
    }

    public RetryErrorsWrapper(TripManagerImpl tripManagerImpl, String str) {
        this.owner = tripManagerImpl;
        this.tripId = str;
    }
}
