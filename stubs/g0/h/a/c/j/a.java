// Shrunk name g0.h.a.c.j.a of com.google.android.gms.location.FusedLocationProviderClient (a(request, callback, looper) = requestLocationUpdates).
package g0.h.a.c.j;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;

public class a extends FusedLocationProviderClient {

    public a(Context context) {
        super(context);
    }

    /** requestLocationUpdates(request, callback, looper). */
    public g0.h.a.c.q.h<Void> a(LocationRequest request, com.google.android.gms.location.LocationCallback callback, Looper looper) {
        return requestLocationUpdates(request, callback, looper);
    }
}
