/*
 * Bridges LocationManager callbacks to one observer as LocationData values. onLocationChanged
 * wraps each non-null Location together with the previously emitted LocationData and keeps the new
 * value as lastLocation. Provider and status changes are only logged and recorded. dispose()
 * clears the observer, which a() treats as the disposed flag, and unregisters this listener from
 * the same locationManager.
 */
package app.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import e.a.a.d.contracts.Flag;
import app.booking.map.LocationData;
import app.data.entity.LogEntry;
import app.trip.rx.Logger2;

public final class LocationManagerListener implements i0.d.t.b, LocationListener {
    public final Logger2 logger;
    public final LocationManager locationManager;
    public LocationData lastLocation;
    public volatile i0.d.m<? super Flag> observer;

    /**
     * The observer may be null; only the locationManager and logger are checked.
     */
    public LocationManagerListener(LocationManager locationManager, Logger2 logger, i0.d.m<? super Flag> observer) {
        if (locationManager == null) {
            k0.t.c.i.a("manager");
            throw null;
        } else if (logger != null) {
            this.locationManager = locationManager;
            this.logger = logger;
            this.observer = observer;
        } else {
            k0.t.c.i.a("logger");
            throw null;
        }
    }

    @Override // i0.d.t.b
    public boolean a() {
        return this.observer == null;
    }

    @Override // i0.d.t.b
    public void dispose() {
        this.observer = null;
        // removeUpdates runs on every dispose, repeats included, since no flag guards it.
        this.locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        i0.d.m<? super Flag> currentObserver = this.observer;
        if (currentObserver != null) {
            // A null location is dropped and leaves lastLocation unchanged.
            if (location != null) {
                LocationData locationData = new LocationData(this.lastLocation, location);
                // The first emitted value has a null previous entry, because lastLocation starts
                // unset.
                currentObserver.onNext(locationData);
                this.lastLocation = locationData;
            }
        } else {
            // An update that finds no observer makes the listener unregister itself.
            dispose();
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        String message = "[LocationObservableDisposable][onProviderDisabled] provider = " + provider;
        ((app.trip.rx.Logger) this.logger).logDebug("LOCATION", message);
        LogEntry.Companion.recordMessageWithDefaults(LogEntry.companion, message, null, 2);
    }

    @Override
    public void onProviderEnabled(String provider) {
        String message = "[LocationObservableDisposable][onProviderEnabled] provider = " + provider;
        ((app.trip.rx.Logger) this.logger).logDebug("LOCATION", message);
        LogEntry.Companion.recordMessageWithDefaults(LogEntry.companion, message, null, 2);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        String message = "[LocationObservableDisposable][onStatusChanged] provider = " + provider + ", status = " + status
                + ", extras = " + extras;
        ((app.trip.rx.Logger) this.logger).logDebug("LOCATION", message);
        LogEntry.Companion.recordMessageWithDefaults(LogEntry.companion, message, null, 2);
    }
}
