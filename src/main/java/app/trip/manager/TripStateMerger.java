/*
 * For each list of trip items, calls filterTripBills with the trip manager of its TripIdResolver,
 * the list and the trip state stream it was built with. A null list ends in a throw.
 */
package app.trip.manager;

import i0.d.Observable;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

import java.util.List;

public final class TripStateMerger<T, R> implements Function {
    public final Observable tripObs;
    public final TripIdResolver tripIdResolver;

    public TripStateMerger(TripIdResolver tripIdResolver, Observable observable) {
        this.tripIdResolver = tripIdResolver;
        this.tripObs = observable;
    }

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        if (list != null) {
            return TripManagerImpl.filterTripBills(this.tripIdResolver.tripManager, list, this.tripObs);
        }
        Intrinsics.a("it");
        throw null;
    }
}
