// Shrunk name g0.h.a.c.j.d of com.google.android.gms.location.LocationServices (a = fused provider client, b = settings client).
package g0.h.a.c.j;

import android.content.Context;

import com.google.android.gms.location.LocationServices;

public final class d {

    private d() {
    }

    public static a a(Context context) {
        return (a) LocationServices.getFusedLocationProviderClient(context);
    }

    public static i b(Context context) {
        return (i) LocationServices.getSettingsClient(context);
    }
}
