// Restored name maps.api.internal.k of the maps IUiSettingsDelegate proxy.
package maps.api.internal;

import android.os.IBinder;

public class k extends g0.h.a.c.i.n.a {
    public k(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }
}
