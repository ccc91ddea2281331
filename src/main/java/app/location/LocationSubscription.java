/*
 * Waits for a single location fix from a LocationManager and reports it to an observer of Flag
 * values. The first onLocationChanged emits a LocationData and completes, or signals an error for
 * a null location, and then removes the listener. It is also the Disposable for that observer,
 * with the observer field doubling as the disposed marker. Provider and status callbacks are only
 * logged.
 */
package app.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import app.trip.rx.Logger2;
import app.booking.map.LocationData;
import e.a.a.d.contracts.Flag;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import k0.t.c.Intrinsics;
import app.trip.logging.LoggerImpl;

public final class LocationSubscription implements Disposable, LocationListener {
    public final Logger2 logger;
    public final LocationManager locationManager;
    /**
     * Null means disposed; isDisposed reports exactly that.
     */
    public volatile Observer<? super Flag> observer;

    @Override
    public boolean isDisposed() {
        return this.observer == null;
    }

    @Override
    public void dispose() {
        this.observer = null;
        // Unregistering this listener stops further location callbacks.
        this.locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(final Location location) {
        final Observer<? super Flag> observer = this.observer;
        if (observer != null && location != null) {
            observer.onNext(new LocationData(null, location));
            observer.onComplete();
        } else if (observer != null) {
            observer.onError(new NullPointerException());
        }

        // Dispose runs after every callback, even when already disposed, so at most one result
        // reaches the observer.
        this.dispose();
    }

    @Override
    public void onProviderDisabled(final String provider) {
        ((LoggerImpl) this.logger).logDebug("LOCATION", "[LocationObservableDisposable][onProviderDisabled] provider = " + provider);
    }

    @Override
    public void onProviderEnabled(final String provider) {
        ((LoggerImpl) this.logger).logDebug("LOCATION", "[LocationObservableDisposable][onProviderEnabled] provider = " + provider);
    }

    @Override
    public void onStatusChanged(final String provider, final int status, final Bundle extras) {
        ((LoggerImpl) this.logger).logDebug("LOCATION", "[LocationObservableDisposable][onStatusChanged] provider = " + provider + ", status = " + status + ", extras = " + extras);
    }

    /**
     * Only manager and logger are null-checked; a null observer makes the subscription report
     * itself disposed from the start.
     */
    public LocationSubscription(LocationManager locationManager, final Logger2 logger, final Observer<? super Flag> observer) {
        if (locationManager == null) {
            Intrinsics.a("manager");
            throw null;
        }
        if (logger == null) {
            Intrinsics.a("logger");
            throw null;
        }
        this.locationManager = locationManager;
        this.logger = logger;
        this.observer = observer;
    }
}
