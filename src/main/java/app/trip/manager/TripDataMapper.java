/*
 * Hands a list to TripManagerImpl.filterTripBills, together with the manager reached through the
 * parent TripExchangeMapper and that manager's trip data subject, and returns whatever it yields.
 * A null list ends the call with an exception.
 */
package app.trip.manager;

import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import k0.t.c.Intrinsics;

public final class TripDataMapper<T, R> implements Function {
    public final TripExchangeMapper parent;

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        if (list == null) {
            Intrinsics.a("it");
            throw null;
        }
        TripManagerImpl tripManagerImpl = this.parent.owner;
        i0.d.z.a tripDataSubject = TripManagerImpl.getTripDataSubject(tripManagerImpl);
        Intrinsics.a(tripDataSubject, "tripDataSubject");
        return TripManagerImpl.filterTripBills(tripManagerImpl, list, tripDataSubject);
    }

    public TripDataMapper(TripExchangeMapper tripExchangeMapper) {
        this.parent = tripExchangeMapper;
    }
}
