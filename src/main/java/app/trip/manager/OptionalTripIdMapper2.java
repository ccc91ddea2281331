/*
 * Rx function mapping an Optional trip id to an Observable: with an id it delegates to
 * TripManagerImpl.fetchDriverWithRetry$default, otherwise it emits a single Optional.absent() so
 * downstream still receives a value.
 */
package app.trip.manager;

import com.google.common.base.Optional;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class OptionalTripIdMapper2<T, R> implements Function {
    public final TripManagerImpl manager;

    public OptionalTripIdMapper2(TripManagerImpl tripManagerImpl) {
        this.manager = tripManagerImpl;
    }

    @Override
    public Object apply(Object o) {
        Optional optional = (Optional) o;
        if (optional == null) {
            Intrinsics.a("it");
            throw null;
        }
        String tripId = (String) optional.orNull();
        Observable observable;
        if (tripId != null) {
            // Only the manager and trip id are chosen here; 0L and 2 are passed to the helper as
            // they stand.
            observable = TripManagerImpl.fetchDriverWithRetry$default(this.manager, tripId, 0L, 2);
        } else {
            observable = Observable.just(Optional.absent());
            Intrinsics.a(observable, "Observable.just(Optional.absent())");
        }
        return observable;
    }
}
