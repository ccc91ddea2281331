// Shrunk name g0.h.a.c.j.f of com.google.android.gms.location.LocationSettingsResponse.
package g0.h.a.c.j;

import com.google.android.gms.location.LocationSettingsResponse;

public class f extends LocationSettingsResponse {
    public f(boolean locationUsable) {
        super(locationUsable);
    }
}
