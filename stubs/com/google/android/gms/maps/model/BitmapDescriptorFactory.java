// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (Play services are not served).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }

    /** The default marker (no image). */
    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(null);
    }
}
