// Shrunk name g0.h.a.c.i.n.c of the maps IPolylineDelegate proxy.
package g0.h.a.c.i.n;

import android.os.IBinder;

public class c extends a {
    public c(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
    }
}
