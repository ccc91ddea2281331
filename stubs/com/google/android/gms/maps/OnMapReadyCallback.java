// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (Play services are not served).
package com.google.android.gms.maps;

public interface OnMapReadyCallback extends g0.h.a.c.k.d {
    void onMapReady(GoogleMap googleMap);
}
