/*
 * Rx function that ignores the emitted Long and calls TripManagerImpl.fetchDriverWithRetry with
 * the parent DriverRetryMapper's manager and tripId, plus the delay fixed at construction.
 */
package app.trip.manager;

import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class ApiRequestDelayMapper<T, R> implements Function {
    public final long delay;
    public final TripManagerImpl.DriverRetryMapper parent;

    public ApiRequestDelayMapper(TripManagerImpl.DriverRetryMapper driverRetryMapper, long j) {
        this.parent = driverRetryMapper;
        this.delay = j;
    }

    @Override
    public Object apply(Object o) {
        // A null item ends in throw null, which raises NullPointerException; any non-null value
        // only triggers the call.
        if ((Long) o == null) {
            Intrinsics.a("it");
            throw null;
        }
        return TripManagerImpl.fetchDriverWithRetry(this.parent.manager, this.parent.tripId, this.delay);
    }
}
