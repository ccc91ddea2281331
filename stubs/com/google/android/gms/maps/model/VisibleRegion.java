// Stand-in for com.google.android.gms.maps.model.VisibleRegion (Play services are not served).
package com.google.android.gms.maps.model;

public class VisibleRegion {

    public final LatLng nearLeft;
    public final LatLng nearRight;
    public final LatLng farLeft;
    public final LatLng farRight;
    public final LatLngBounds latLngBounds;
    /** latLngBounds, under the shrunk name callers read. */
    public final LatLngBounds f;

    public VisibleRegion(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight, LatLngBounds latLngBounds) {
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.latLngBounds = latLngBounds;
        this.f = latLngBounds;
    }
}
