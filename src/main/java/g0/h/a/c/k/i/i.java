/*
 * Proxy for a, bound to the ICameraUpdateFactoryDelegate descriptor; o.e builds it for remote
 * binders.
 */
package g0.h.a.c.k.i;

import android.os.IBinder;

public final class i extends g0.h.a.c.i.n.a implements a {
    public i(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }
}
