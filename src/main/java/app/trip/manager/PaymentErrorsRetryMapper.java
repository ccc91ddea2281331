/*
 * Wraps the error stream of PickUpMapper's remote call with a FindDriverErrorHandler. The handler
 * gets this mapper and a new AtomicLong starting at 0. Because the AtomicLong is created in each
 * apply call, every error stream gets its own.
 */
package app.trip.manager;

import i0.d.Observable;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

import java.util.concurrent.atomic.AtomicLong;

public final class PaymentErrorsRetryMapper<T, R> implements Function {
    public final PickUpMapper pickUpMapper;

    public PaymentErrorsRetryMapper(PickUpMapper pickUpMapper) {
        this.pickUpMapper = pickUpMapper;
    }

    @Override
    public Object apply(Object o) {
        Observable observable = (Observable) o;
        if (observable != null) {
            return observable.e(new FindDriverErrorHandler(this, new AtomicLong(0L)));
        }
        Intrinsics.a("errors");
        throw null;
    }
}
