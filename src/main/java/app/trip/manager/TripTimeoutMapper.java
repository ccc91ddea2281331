/*
 * Rx function that ignores the Unit it receives and returns an Observable built from the manager's
 * trip data subject, reached through the parent ConversionTimeoutMapper.
 */
package app.trip.manager;

import io.reactivex.functions.Function;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class TripTimeoutMapper<T, R> implements Function {
    public final TripManagerImpl.ConversionTimeoutMapper parent;

    public TripTimeoutMapper(TripManagerImpl.ConversionTimeoutMapper parent2) {
        this.parent = parent2;
    }

    @Override
    public Object apply(Object o) {
        if ((Unit) o == null) {
            Intrinsics.a("it");
            throw null;
        }
        // waits for the payment to become CONVERTED, at most 300 seconds
        return TripManagerImpl.getTripDataSubject3(this.parent.manager).b(PayStatusMapper.INSTANCE).a(ConvertedPaymentFilter.INSTANCE).b(1L).b(UnitMapper.INSTANCE).timeout(300L, TimeUnit.SECONDS);
    }
}
