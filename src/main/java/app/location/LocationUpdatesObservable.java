/*
 * Starts client-driven location updates for each observer through a LocationCallbackDisposable.
 * b(observer) registers the disposable as the callback for the stored request on the main looper.
 * It attaches the disposable's requestListener to the returned task, so a failed request reaches
 * onError, and only then passes the disposable to observer.a.
 */
package app.location;

import android.os.Looper;

import e.a.a.d.contracts.Flag;
import app.trip.rx.Logger2;

import com.google.android.gms.location.LocationRequest;

public final class LocationUpdatesObservable extends i0.d.h<Flag> {
    public final Logger2 logger;
    public final g0.h.a.c.j.a client;
    public final LocationRequest request;

    public LocationUpdatesObservable(Logger2 logger, g0.h.a.c.j.a client, LocationRequest request) {
        super();
        if (logger == null) {
            k0.t.c.i.a("logger");
            throw null;
        } else if (client == null) {
            k0.t.c.i.a("client");
            throw null;
        } else if (request != null) {
            this.logger = logger;
            this.client = client;
            this.request = request;
        } else {
            k0.t.c.i.a("request");
            throw null;
        }
    }

    @Override // i0.d.h
    public void b(i0.d.m<? super Flag> observer) {
        if (observer != null) {
            // The disposable receives the client so that its dispose() can remove this same
            // callback from it.
            LocationCallbackDisposable disposable = new LocationCallbackDisposable(this.logger, observer, this.client);
            g0.h.a.c.q.h<Void> task = this.client.a(this.request, disposable, Looper.getMainLooper());
            k0.d lazy = disposable.requestListener;
            k0.w.h property = LocationCallbackDisposable.kProperties[0];
            task.a((g0.h.a.c.q.d) lazy.getValue());
            observer.a(disposable);
            return;
        }
        k0.t.c.i.a("observer");
        throw null;
    }
}
