/*
 * Receives location results and availability changes from a client and turns the results into
 * LocationData values for one observer. Each result yields its last Location, paired with the
 * previously emitted LocationData. A completion listener taken from requestListener sends a failed
 * request task to onError and dispose(). dispose() clears the observer, which a() uses as the
 * disposed flag, and asks the client to remove this callback by a listener key.
 */
package app.location;

import android.location.Location;

import app.booking.map.LocationData;
import e.a.a.d.contracts.Flag;
import app.data.entity.LogEntry;
import app.trip.rx.Logger2;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import g0.h.a.c.e.n.n.o0_2;

import java.util.List;

public final class LocationCallbackDisposable extends g0.h.a.c.j.b implements i0.d.t.b {
    /**
     * Property metadata for requestListener; only index 0 is filled.
     */
    public static final k0.w.h[] kProperties;
    public LocationData lastLocation;
    public final Logger2 logger;
    public volatile i0.d.m<? super Flag> observer;
    public volatile g0.h.a.c.j.a client;
    /**
     * Its getValue() yields what LazyRequestListener.invoke() supplies, a LocationCompleteListener
     * bound to this object.
     */
    public final k0.d requestListener;

    static {
        k0.w.h[] properties = new k0.w.h[1];
        k0.t.c.q property = new k0.t.c.q(k0.t.c.v.a(LocationCallbackDisposable.class), "requestListener",
                "getRequestListener()Lcom/google/android/gms/tasks/OnCompleteListener;");
        k0.t.c.v.a.a(property);
        properties[0] = property;
        kProperties = properties;
    }

    public static final class LazyRequestListener extends k0.t.c.j implements k0.t.b.a {
        public final LocationCallbackDisposable disposable;

        public LazyRequestListener(LocationCallbackDisposable locationCallbackDisposable) {
            super(0);
            this.disposable = locationCallbackDisposable;
        }

        @Override // k0.t.b.a
        public Object invoke() {
            return new LocationCompleteListener<>(this);
        }
    }

    public LocationCallbackDisposable(Logger2 logger, i0.d.m<? super Flag> observer, g0.h.a.c.j.a client) {
        if (logger == null) {
            k0.t.c.i.a("logger");
            throw null;
        }
        this.logger = logger;
        this.observer = observer;
        this.client = client;
        this.requestListener = i0.b.d.d.a(new LazyRequestListener(this));
    }

    /**
     * Static bridge so that LocationCompleteListener can reach onTaskComplete through its owner.
     */
    public static final void forwardTaskComplete(LocationCallbackDisposable locationCallbackDisposable, g0.h.a.c.q.h task) {
        locationCallbackDisposable.onTaskComplete(task);
    }

    @Override // g0.h.a.c.j.b
    public void a(LocationAvailability locationAvailability) {
        // Availability changes are only logged and recorded, never passed to the observer.
        String message = "[LocationObservableDisposable][onLocationAvailability] locationAvailability = " + locationAvailability;
        ((app.trip.rx.Logger) this.logger).logDebug("LOCATION", message);
        LogEntry.Companion.recordMessageWithDefaults(LogEntry.companion, message, null, 2);
    }

    public final void onTaskComplete(g0.h.a.c.q.h<Void> task) {
        Exception exception = task.a();
        // Only a failure acts here; a successful task leaves the stream running, because locations
        // arrive through a(LocationResult).
        if (exception != null) {
            i0.d.m<? super Flag> currentObserver = this.observer;
            if (currentObserver != null) {
                currentObserver.onError(exception);
            }
            dispose();
        }
    }

    @Override // i0.d.t.b
    public boolean a() {
        return this.observer == null;
    }

    @Override // i0.d.t.b
    public void dispose() {
        this.observer = null;
        g0.h.a.c.e.n.d currentClient = this.client;
        if (currentClient != null) {
            // Removal identifies this callback by a key that pairs the object with the simple name
            // of its base callback type.
            String simpleName = g0.h.a.c.j.b.class.getSimpleName();
            f0.b.k.c0.b(this, "Listener must not be null");
            f0.b.k.c0.b((Object) simpleName, (Object) "Listener type must not be null");
            f0.b.k.c0.a(simpleName, (Object) "Listener type must not be empty");
            g0.h.a.c.e.n.n.k.a<?> listenerKey = new g0.h.a.c.e.n.n.k.a<>(this, simpleName);
            f0.b.k.c0.b(listenerKey, "Listener key cannot be null.");
            currentClient.i.a(currentClient, listenerKey).a(new o0_2());
        }
        // Clearing the client makes a repeated dispose skip the removal request.
        this.client = null;
    }

    @Override // g0.h.a.c.j.b
    public void a(LocationResult locationResult) {
        Object latest;
        if (locationResult != null) {
            // An empty list emits nothing; otherwise only the last location counts, so a batch of
            // three locations yields one LocationData built from the third.
            if (!locationResult.b.isEmpty()) {
                List<Location> list = locationResult.b;
                latest = list.get(list.size() - 1);
            } else {
                latest = null;
            }
            Location location = (Location) latest;
            if (location != null) {
                // Each value links to the previous one; for the first location lastLocation is
                // still null.
                LocationData locationData = new LocationData(this.lastLocation, location);
                i0.d.m<? super Flag> currentObserver = this.observer;
                if (currentObserver != null) {
                    currentObserver.onNext(locationData);
                }
                this.lastLocation = locationData;
            }
        }
    }
}
