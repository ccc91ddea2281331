// Shrunk name g0.h.a.c.j.i of com.google.android.gms.location.SettingsClient (a(request) = checkLocationSettings).
package g0.h.a.c.j;

import android.content.Context;

import com.google.android.gms.location.SettingsClient;

public class i extends SettingsClient {

    public i(Context context) {
        super(context);
    }

    /** checkLocationSettings(request). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public g0.h.a.c.q.h a(com.google.android.gms.location.LocationSettingsRequest request) {
        return checkLocationSettings(request);
    }
}
