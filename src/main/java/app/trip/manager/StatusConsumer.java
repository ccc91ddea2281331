/*
 * Forwards each received optional unchanged to the trip manager's driver subject. Nothing is
 * checked here, so a null is passed on as is.
 */
package app.trip.manager;

import g0.h.b.a.Optional;
import i0.d.v.Consumer;

public final class StatusConsumer<T> implements Consumer {
    public final TripManagerImpl tripManager;

    public StatusConsumer(TripManagerImpl tripManagerImpl) {
        this.tripManager = tripManagerImpl;
    }

    @Override
    public void accept(Object o) {
        Optional optional = (Optional) o;
        TripManagerImpl.access$getDriverSubject$p(this.tripManager).onNext(optional);
    }
}
