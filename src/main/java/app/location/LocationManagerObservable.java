/*
 * Streams platform location updates to each observer through a LocationManagerListener.
 * b(observer) builds the listener and a Criteria asking for fine accuracy with altitude and speed.
 * It passes the listener to observer.a, then requests updates with the stored minimum time and
 * distance, delivered on the main looper.
 */
package app.location;

import android.location.Criteria;
import android.location.LocationManager;
import android.os.Looper;

import e.a.a.d.contracts.Flag;
import app.trip.rx.Logger2;

import java.util.concurrent.TimeUnit;

public final class LocationManagerObservable extends i0.d.h<Flag> {
    public final long minTimeMillis;
    public final float minDistance;
    public final LocationManager locationManager;
    public final Logger2 logger;

    public LocationManagerObservable(LocationManager locationManager, Logger2 logger, long minTimeMillis, float minDistance, int mask) {
        super();
        // Bits 4 and 8 of mask mark omitted arguments that take their default values.
        minTimeMillis = (mask & 4) != 0 ? TimeUnit.SECONDS.toMillis(5) : minTimeMillis;
        // With mask 12 both defaults apply: 5000 ms and a distance of 0, so only the time interval
        // limits updates.
        minDistance = (mask & 8) != 0 ? 0.0f : minDistance;
        if (locationManager == null) {
            k0.t.c.i.a("manager");
            throw null;
        } else if (logger != null) {
            this.locationManager = locationManager;
            this.logger = logger;
            this.minTimeMillis = minTimeMillis;
            this.minDistance = minDistance;
        } else {
            k0.t.c.i.a("logger");
            throw null;
        }
    }

    @Override // i0.d.h
    public void b(i0.d.m<? super Flag> observer) {
        if (observer != null) {
            LocationManagerListener listener = new LocationManagerListener(this.locationManager, this.logger, observer);
            Criteria criteria = new Criteria();
            criteria.setAccuracy(1);
            criteria.setAltitudeRequired(true);
            criteria.setBearingRequired(false);
            criteria.setSpeedRequired(true);
            criteria.setCostAllowed(true);
            // The observer gets the listener before requestLocationUpdates, so it can dispose as
            // soon as updates begin.
            observer.a(listener);
            this.locationManager.requestLocationUpdates(this.minTimeMillis, this.minDistance, criteria, listener, Looper.getMainLooper());
            return;
        }
        k0.t.c.i.a("observer");
        throw null;
    }
}
