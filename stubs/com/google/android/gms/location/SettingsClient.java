// Stand-in for com.google.android.gms.location.SettingsClient (Play services are not served): the device's location setting is the platform's (LocationManager.isLocationEnabled).
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;

public class SettingsClient {

    private final Context context;

    protected SettingsClient(Context context) {
        this.context = context;
    }

    /** Succeeds when location is on; otherwise fails with a ResolvableApiException that opens the location settings. */
    public g0.h.a.c.q.h<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        g0.h.a.c.q.h<LocationSettingsResponse> task = new g0.h.a.c.q.h<>();
        boolean enabled = true;
        Object service = context == null ? null : context.getSystemService(Context.LOCATION_SERVICE);
        if (service instanceof LocationManager) {
            enabled = ((LocationManager) service).isLocationEnabled();
        }
        if (enabled) {
            task.trySetResult(new g0.h.a.c.j.f(true));
        } else {
            PendingIntent resolution = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            task.trySetException(new g0.h.a.c.e.n.j(new Status(Status.RESOLUTION_REQUIRED, "Location is off", resolution)));
        }
        return task;
    }
}
