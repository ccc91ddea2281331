/*
 * Turns a stream of location errors into a stream of retry timers. Each call starts a new
 * AtomicLong at 0, so every errors stream counts its own attempts. switchMap lets a newer error's
 * timer replace one that is still pending.
 */
package app.call;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.concurrent.atomic.AtomicLong;
import k0.t.c.Intrinsics;

public final class RetryWhenMapper<T, R> implements Function {
    public final LocationTracker owner;

    public RetryWhenMapper(LocationTracker locationTracker) {
        this.owner = locationTracker;
    }

    @Override
    public Object apply(Object obj) {
        Observable observable = (Observable) obj;
        if (observable != null) {
            AtomicLong atomicLong = new AtomicLong(0);
            return observable.switchMap(new LocationRetryDelayFunction(this, atomicLong));
        }
        Intrinsics.throwParameterIsNullException("errors");
        throw null;
    }
}
