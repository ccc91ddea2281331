/*
 * Maps an optional trip id to a stream. The value is read with .c() and passed through i0.b.d.d.d.
 * When the result is non-null, retryMomoStatus$default is called with that id, 0L and 2. Otherwise
 * Observable.a(Absent.b) is returned. A null optional ends in a throw.
 */
package app.trip.manager;

import g0.h.b.a.Absent;
import g0.h.b.a.Optional;
import i0.d.Observable;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

public final class OptionalTripIdMapper<T, R> implements Function {
    public final TripManagerImpl tripManager;

    public OptionalTripIdMapper(TripManagerImpl tripManagerImpl) {
        this.tripManager = tripManagerImpl;
    }

    @Override
    public Object apply(Object o) {
        Optional optional = (Optional) o;
        Observable observable;
        if (optional != null) {
            String tripId = i0.b.d.d.d((String) optional.c());
            if (tripId != null) {
                observable = TripManagerImpl.retryMomoStatus$default(this.tripManager, tripId, 0L, 2);
            } else {
                observable = Observable.a(Absent.b);
                Intrinsics.a(observable, "Observable.just(Optional.absent())");
            }
            return observable;
        }
        Intrinsics.a("it");
        throw null;
    }
}
