/*
 * Requests a single location fix from the platform LocationManager for each subscriber. Each
 * subscriber gets a new LocationSubscription, which serves as both its disposable and the listener
 * passed to requestSingleUpdate.
 */
package app.location;

import android.location.Criteria;
import android.location.LocationManager;
import android.os.Looper;

import e.a.a.d.contracts.Flag;
import app.trip.rx.Logger2;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class LocationObservable extends i0.d.h<Flag> {

    public final LocationManager manager;
    public final Logger2 logger;

    public LocationObservable(LocationManager manager, Logger2 logger) {
        this.manager = manager;
        this.logger = logger;
    }

    @Override
    public void subscribeActual(Observer<? super Flag> observer) {
        LocationSubscription subscription = new LocationSubscription(this.manager, this.logger, observer);

        // Criteria for the single location update
        Criteria criteria = new Criteria();
        // Fine accuracy, with altitude and speed required, bearing not needed and cost allowed,
        // guides which provider the manager picks for the fix.
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setAltitudeRequired(true);
        criteria.setBearingRequired(false);
        criteria.setSpeedRequired(true);
        criteria.setCostAllowed(true);

        // The observer receives its disposable before the request is made, so it holds it before
        // any update can arrive.
        observer.onSubscribe(subscription);

        // Update callbacks are delivered on the main looper's thread, whatever thread subscribed.
        this.manager.requestSingleUpdate(criteria, subscription, Looper.getMainLooper());
    }

}
