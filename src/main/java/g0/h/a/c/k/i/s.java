/*
 * Handles the camera-idle binder call (code 1) for the o subclass. It recomputes the ground
 * distance spanned by a 7-pixel shift at the center and stores it, with the zoom, on
 * GoogleMapFragment. It then sets the map manager to Idle and turns auto-centering back on for the
 * fragment. The distance is recomputed only when the zoom differs from the stored sharedZoom, so
 * repeated idle events at one zoom make no projection call.
 */
package g0.h.a.c.k.i;

import android.graphics.Point;
import android.os.Parcel;
import android.os.RemoteException;

import app.data.entity.LogEntry;
import app.trip.rx.DistanceCalculator;
import app.call.MapManager;
import app.booking.map.MovementState;
import app.map.car.GoogleMapFragment;
import app.map.car.GoogleMapWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public abstract class s extends g0.h.a.c.i.n.d implements r {
    public s() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override // g0.h.a.c.i.n.d
    public final boolean a(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // Assumes this object is an o whose listener is a MapCallbacks; each of its references may
        // yield null and is checked before use.
        GoogleMapFragment.MapCallbacks mapCallbacks = (GoogleMapFragment.MapCallbacks) ((g0.h.a.c.k.o) this).a;
        GoogleMapWrapper googleMapWrapper = mapCallbacks.mapRef.get();
        g0.h.a.c.k.b googleMap = null;
        if (googleMapWrapper != null) {
            googleMap = googleMapWrapper.map;
        }
        // With no map, the shared zoom is cleared and the held distance is reset to the 5.0 floor,
        // so the next idle event with a map recomputes.
        if (googleMap == null) {
            GoogleMapFragment.setSharedZoom((Float) null);
            GoogleMapFragment.zoomHolder.set(5.0f);
        } else {
            float zoom = googleMap.b().c;
            Float sharedZoom = GoogleMapFragment.sharedZoom;
            // For example, a sharedZoom of 15.0 and a zoom of 15.0 skip this block, while a zoom
            // of 15.5 enters it.
            if (sharedZoom == null || zoom != sharedZoom) {
                LatLngBounds latLngBounds = googleMap.c().a().f;
                LatLng center = latLngBounds.m();
                Point screenLocation = googleMap.c().a(center);
                // A point 7 pixels left of the center, to measure how far a few pixels reach at this zoom
                Point point = new Point(screenLocation.x - 7, screenLocation.y);
                g0.h.a.c.k.e_2 projection = googleMap.c();
                try {
                    d projectionDelegate = projection.a_4;
                    g0.h.a.c.f.c pointWrapper = new g0.h.a.c.f.c<>(point);
                    g0.h.a.c.i.n.a proxy = (j) projectionDelegate;
                    Parcel request = proxy.d();
                    g0.h.a.c.i.n.e_2.a(request, pointWrapper);
                    // Transaction 1 on the projection delegate sends the shifted point and reads a
                    // LatLng back from the response.
                    Parcel response = proxy.a(1, request);
                    LatLng latLng = g0.h.a.c.i.n.e_2.a(response, LatLng.CREATOR);
                    response.recycle();
                    DistanceCalculator distanceCalculator = DistanceCalculator.INSTANCE;
                    float distance = distanceCalculator.distance(latLng, center);
                    LogEntry.Companion.log(LogEntry.companion, "[GoogleMapFragment][onCameraIdle] zoom = " + zoom + ", center = " + center + ", centerPoint = " + screenLocation + ", nextPoint = " + point + ", next = " + latLng + ", distance = " + distance, null, 2);
                    GoogleMapFragment.setSharedZoom(Float.valueOf(zoom));
                    // The stored distance has a floor of 5.0: a distance of 3.2 stores 5.0, while
                    // 12.7 stores 12.7.
                    GoogleMapFragment.zoomHolder.set(Math.max(distance, 5.0f));
                } catch (RemoteException e) {
                    // A RemoteException here is rethrown wrapped in j, so the Idle state and
                    // auto-centering below are not applied.
                    throw new g0.h.a.c.k.j.j(e);
                }
            }
        }
        // These steps run whether or not the zoom work above ran.
        MapManager mapManager = mapCallbacks.mapManagerRef.get();
        if (mapManager != null) {
            mapManager.setState(MovementState.Idle);
        }
        GoogleMapFragment googleMapFragment = mapCallbacks.fragmentRef.get();
        if (googleMapFragment != null) {
            GoogleMapFragment.setAutoCenter(googleMapFragment, true);
        }
        reply.writeNoException();
        return true;
    }
}
