/*
 * Proxy for c, bound to the IMapFragmentDelegate descriptor; o.a creates it for remote binders.
 */
package g0.h.a.c.k.i;

import android.os.IBinder;

public final class q extends g0.h.a.c.i.n.a implements c {
    public q(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }
}
