/*
 * Publishes each non-null trip list to the trip manager's meter list subject through Optional.a. A
 * null list is skipped, and the subject gets nothing for it.
 */
package app.trip.manager;

import g0.h.b.a.Optional;
import i0.d.v.Consumer;

import java.util.List;

public final class TripsListConsumer<T> implements Consumer {
    public final TripManagerImpl tripManager;

    public TripsListConsumer(TripManagerImpl tripManagerImpl) {
        this.tripManager = tripManagerImpl;
    }

    @Override
    public void accept(Object obj) {
        List list = (List) obj;
        if (list != null) {
            TripManagerImpl.access$getTripDataMeterListSubject$p(this.tripManager).onNext(Optional.a(list));
        }
    }
}
