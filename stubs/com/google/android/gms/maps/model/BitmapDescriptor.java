// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Play services are not served): the image of a marker.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor extends g0.h.a.c.k.j.a {
    public BitmapDescriptor(Bitmap bitmap) {
        super(bitmap);
    }
}
