// Stand-in for com.google.android.gms.location.LocationServices (Play services are not served).
package com.google.android.gms.location;

import android.content.Context;

/**
 * Lacks the library's Activity overloads and getGeofencingClient.
 */
public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new g0.h.a.c.j.a(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new g0.h.a.c.j.i(context);
    }
}
