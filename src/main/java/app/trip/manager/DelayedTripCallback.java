/*
 * Rx function that ignores the emitted Long and calls TripManagerImpl.retryMomoStatus with the
 * parent MomoRetryMapper's manager and tripId and the delay fixed at construction; a null item
 * throws NullPointerException.
 */
package app.trip.manager;

import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class DelayedTripCallback<T, R> implements Function {
    public final long delay;
    public final TripManagerImpl.MomoRetryMapper parent;

    public DelayedTripCallback(TripManagerImpl.MomoRetryMapper momoRetryMapper, long j) {
        this.parent = momoRetryMapper;
        this.delay = j;
    }

    @Override
    public Object apply(Object o) {
        if ((Long) o == null) {
            Intrinsics.a("it");
            throw null;
        }
        return TripManagerImpl.retryMomoStatus(this.parent.manager, this.parent.tripId, this.delay);
    }
}
