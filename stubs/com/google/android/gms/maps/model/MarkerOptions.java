// Stand-in for com.google.android.gms.maps.model.MarkerOptions (Play services are not served); the fields are the shrunk base's.
package com.google.android.gms.maps.model;

/**
 * Lacks the library's snippet, alpha, draggable and infoWindowAnchor setters, so only these fields
 * can be set.
 */
public class MarkerOptions extends g0.h.a.c.k.j.f {

    public MarkerOptions position(LatLng position) {
        a(position);
        return this;
    }

    public MarkerOptions icon(g0.h.a.c.k.j.a icon) {
        this.e = icon;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        this.f = u;
        this.g = v;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.j = flat;
        return this;
    }

    public MarkerOptions rotation(float rotation) {
        this.k = rotation;
        return this;
    }

    public MarkerOptions title(String title) {
        this.c = title;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.i = visible;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.o = zIndex;
        return this;
    }

    public LatLng getPosition() {
        return b;
    }
}
