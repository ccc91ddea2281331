// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (Play services are not served): a device that reports the positions a run or a test gives it (setMockLocation), else the platform's last known fix.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FusedLocationProviderClient extends g0.h.a.c.e.n.d {

    private static volatile Location mockLocation;
    private static final Map<LocationCallback, Handler> CALLBACKS = new ConcurrentHashMap<>();

    private final Context context;

    protected FusedLocationProviderClient(Context context) {
        this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The position the device reports from now on; every active request hears it. */
    public static void setLocation(Location location) {
        mockLocation = location;
        if (location != null) {
            LocationResult result = new LocationResult(Collections.singletonList(location));
            for (Map.Entry<LocationCallback, Handler> e : CALLBACKS.entrySet()) {
                e.getValue().post(() -> e.getKey().onLocationResult(result));
            }
        }
    }

    public g0.h.a.c.q.h<Void> setMockMode(boolean isMockMode) {
        // The flag is ignored and the task succeeds at once, unlike Play services, where it
        // switches the client into or out of mock mode.
        g0.h.a.c.q.h<Void> task = new g0.h.a.c.q.h<>();
        task.trySetResult(null);
        return task;
    }

    public g0.h.a.c.q.h<Void> setMockLocation(Location location) {
        setLocation(location);
        g0.h.a.c.q.h<Void> task = new g0.h.a.c.q.h<>();
        task.trySetResult(null);
        return task;
    }

    /** The device's last fix: the one given to it, else the platform's last known one, else null. */
    Location lastKnown() {
        if (mockLocation != null) {
            return mockLocation;
        }
        if (context == null) {
            return null;
        }
        Object service = context.getSystemService(Context.LOCATION_SERVICE);
        if (!(service instanceof LocationManager)) {
            return null;
        }
        LocationManager manager = (LocationManager) service;
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
                LocationManager.PASSIVE_PROVIDER, "fused"}) {
            try {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            } catch (RuntimeException ignored) {
                // provider missing or not permitted
            }
        }
        return best;
    }

    public g0.h.a.c.q.h<Location> getLastLocation() {
        g0.h.a.c.q.h<Location> task = new g0.h.a.c.q.h<>();
        task.trySetResult(lastKnown());
        return task;
    }

    /** Registers the callback on the looper; it hears the current fix at once and each new one. */
    public g0.h.a.c.q.h<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        // The request's priority and intervals are ignored: the callback gets the current fix
        // once, then only fixes given through setLocation, unlike Play services, which delivers
        // fixes at the requested intervals.
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        CALLBACKS.put(callback, handler);
        Location current = lastKnown();
        handler.post(() -> {
            if (!CALLBACKS.containsKey(callback)) {
                return;
            }
            callback.onLocationAvailability(new LocationAvailability(current != null));
            if (current != null) {
                callback.onLocationResult(new LocationResult(Collections.singletonList(current)));
            }
        });
        g0.h.a.c.q.h<Void> task = new g0.h.a.c.q.h<>();
        task.trySetResult(null);
        return task;
    }

    public g0.h.a.c.q.h<Void> removeLocationUpdates(LocationCallback callback) {
        CALLBACKS.remove(callback);
        g0.h.a.c.q.h<Void> task = new g0.h.a.c.q.h<>();
        task.trySetResult(null);
        return task;
    }

    @Override
    protected g0.h.a.c.q.h<Boolean> unregister(Object listener) {
        boolean removed = listener instanceof LocationCallback && CALLBACKS.remove(listener) != null;
        g0.h.a.c.q.h<Boolean> task = new g0.h.a.c.q.h<>();
        task.trySetResult(removed);
        return task;
    }

    @Override
    protected g0.h.a.c.q.h<?> run(Object apiCall) {
        if (apiCall instanceof g0.h.a.c.j.w) {
            return getLastLocation();
        }
        return super.run(apiCall);
    }
}
