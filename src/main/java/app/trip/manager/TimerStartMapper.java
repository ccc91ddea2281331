/*
 * When a countdown tick arrives, switches to the isPaymentProcessing stream, filtered by
 * InvertBooleanFilter with .b(1L) applied. Only a false flag passes that filter. The tick's value
 * is never read; only null is rejected.
 */
package app.trip.manager;

import i0.d.v.Function;
import k0.t.c.Intrinsics;

public final class TimerStartMapper<T, R> implements Function {
    public final TripManagerImpl tripManager;

    public TimerStartMapper(TripManagerImpl tripManagerImpl) {
        this.tripManager = tripManagerImpl;
    }

    @Override
    public Object apply(Object o) {
        if ((Float) o != null) {
            return this.tripManager.isPaymentProcessing().a(InvertBooleanFilter.INSTANCE).b(1L);
        }
        Intrinsics.a("it");
        throw null;
    }
}
