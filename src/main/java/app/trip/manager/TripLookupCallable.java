/*
 * When invoked, runs cancelTrip for the trip manager and trip id of its CountDownStarter.
 * CountDownStarter passes it to Observable.a, so the call happens only when that observable
 * invokes it.
 */
package app.trip.manager;

import java.util.concurrent.Callable;

public final class TripLookupCallable<V> implements Callable {
    public final CountDownStarter countDownStarter;

    public TripLookupCallable(CountDownStarter countDownStarter) {
        this.countDownStarter = countDownStarter;
    }

    @Override
    public Object call() {
        CountDownStarter starter = this.countDownStarter;
        return TripManagerImpl.cancelTrip(starter.tripManager, starter.tripId);
    }
}
