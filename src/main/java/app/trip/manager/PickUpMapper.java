package app.trip.manager;

import app.trip.rx.Triple;
import g0.h.b.a.Optional;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

/**
 * For a resolved pick-up, reads the transport services and issues the remote trip call. Errors go
 * to PaymentErrorsRetryMapper.
 */
public final class PickUpMapper<T, R> implements Function {
    public final PickUpLocationResolver pickUpLocationResolver;
    public final Triple request;
    /** The resolver this mapper belongs to (the same as pickUpLocationResolver). */
    public final PickUpLocationResolver parent;

    public PickUpMapper(PickUpLocationResolver pickUpLocationResolver, Triple triple) {
        this.pickUpLocationResolver = pickUpLocationResolver;
        this.request = triple;
        this.parent = pickUpLocationResolver;
    }

    @Override
    public Object apply(Object o) {
        Optional optional = (Optional) o;
        if (optional != null) {
            // The pick-up Optional is handed on as received, whether present or absent.
            return this.pickUpLocationResolver.tripManager.remoteSource.getConfigRepository().observeTransportServices()
                    .a(new RemoteTripCallFunction(this, optional), false, Integer.MAX_VALUE)
                    .d(new PaymentErrorsRetryMapper(this));
        }
        Intrinsics.a("pickUp");
        throw null;
    }
}
