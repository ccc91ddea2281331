/*
 * Proxy for d, bound to the IProjectionDelegate descriptor; s sends it transaction 1 with a screen
 * point.
 */
package g0.h.a.c.k.i;

import android.os.IBinder;

public final class j extends g0.h.a.c.i.n.a implements d {
    public j(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }
}
