// Stand-in for com.google.android.gms.maps.model.PolylineOptions (Play services are not served); the fields are the shrunk base's.
package com.google.android.gms.maps.model;

/**
 * No varargs add, nor the library's visible, clickable, pattern, cap or joint setters.
 */
public class PolylineOptions extends g0.h.a.c.k.j.i {

    public PolylineOptions add(LatLng point) {
        b.add(point);
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng p : points) {
            b.add(p);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        c = width;
        return this;
    }

    public PolylineOptions color(int color) {
        d = color;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        e = zIndex;
        return this;
    }

    public PolylineOptions geodesic(boolean geodesic) {
        g = geodesic;
        return this;
    }
}
