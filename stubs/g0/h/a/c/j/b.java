// Shrunk name g0.h.a.c.j.b of com.google.android.gms.location.LocationCallback (a(result), a(availability)).
package g0.h.a.c.j;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public abstract class b extends LocationCallback {

    /** onLocationResult(result). */
    public void a(LocationResult result) {
    }

    /** onLocationAvailability(availability). */
    public void a(LocationAvailability availability) {
    }

    /**
     * Final here, unlike the library's LocationCallback; subclasses override a(result) instead.
     */
    @Override
    public final void onLocationResult(LocationResult result) {
        a(result);
    }

    @Override
    public final void onLocationAvailability(LocationAvailability availability) {
        a(availability);
    }
}
