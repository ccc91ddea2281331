/*
 * Proxy for e_2, bound to the IUiSettingsDelegate descriptor; h casts its delegate to this type.
 */
package g0.h.a.c.k.i;

import android.os.IBinder;

public final class k extends g0.h.a.c.i.n.a implements e_2 {
    public k(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }
}
