// Shrunk name g0.h.a.c.i.n.k of the maps IMarkerDelegate proxy.
package g0.h.a.c.i.n;

import android.os.IBinder;

public class k extends a implements i {
    public k(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }
}
