/*
 * For a present trip id, combines the trip state stream with the trip items stream using
 * PairCombiner. The items lists are first filtered by TripStateMerger against that same state
 * stream. Each pair is then mapped by TripStateMapper into a quintuple for that id. An absent id
 * emits one quintuple of five nulls.
 */
package app.trip.manager;

import app.trip.rx.PairCombiner;
import app.trip.rx.Quintuple;
import g0.h.b.a.Optional;
import i0.d.Observable;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

public final class TripIdResolver<T, R> implements Function {
    public final TripManagerImpl tripManager;

    public TripIdResolver(TripManagerImpl tripManagerImpl) {
        this.tripManager = tripManagerImpl;
    }

    @Override
    public Object apply(Object o) {
        Optional optional = (Optional) o;
        Observable observable;
        if (optional != null) {
            if (optional.b()) {
                String tripIdValue = (String) optional.a();
                Intrinsics.a((Object) tripIdValue, "tripIdValue");
                Observable observeTripState = TripManagerImpl.observeTripState(this.tripManager, tripIdValue);
                // The same observeTripState instance is both combined and handed to
                // TripStateMerger, so both work from one stream for this id.
                observable = Observable.a(observeTripState, TripManagerImpl.observeTripItems(this.tripManager, tripIdValue).e(new TripStateMerger(this, observeTripState)), PairCombiner.instance).b(new TripStateMapper(tripIdValue));
            } else {
                observable = Observable.a(new Quintuple(null, null, null, null, null));
            }
            return observable;
        }
        Intrinsics.a("it");
        throw null;
    }
}
