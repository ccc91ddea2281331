/*
 * Maps an optional trip data to the remote trip details for its trip key and driver uid. The
 * optional's value is read with .a() for both ids. A null optional ends in a throw.
 */
package app.trip.manager;

import app.data.model.TripData;
import g0.h.b.a.Optional;
import i0.d.Observable;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

public final class TripDetailsFetcher<T, R> implements Function {
    public final TripManagerImpl tripManager;

    public TripDetailsFetcher(TripManagerImpl tripManagerImpl) {
        this.tripManager = tripManagerImpl;
    }

    @Override
    public Object apply(Object o) {
        Optional optional = (Optional) o;
        Observable observable;
        if (optional == null) {
            Intrinsics.a("it");
            throw null;
        }
        String tripKey = ((TripData) optional.a()).getTripKey();
        String driverUid = ((TripData) optional.a()).getDriverUid();
        // The details call needs both ids. If either one is missing, an absent value goes on
        // instead of a remote call.
        if (tripKey == null || driverUid == null) {
            observable = Observable.a((Object) Optional.a(null));
            Intrinsics.a(observable, "Observable.just(Optional.absent())");
        } else {
            // The trip key is passed first and the driver uid second, matching the order of
            // getTripDetails' parameters.
            observable = this.tripManager.remoteSource.getTripDetails(tripKey, driverUid);
        }
        return observable;
    }
}
