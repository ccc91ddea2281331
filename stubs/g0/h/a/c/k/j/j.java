// Shrunk name g0.h.a.c.k.j.j of com.google.android.gms.maps.model.RuntimeRemoteException.
package g0.h.a.c.k.j;

import android.os.RemoteException;

public class j extends com.google.android.gms.maps.model.RuntimeRemoteException {
    public j(RemoteException e) {
        super(e);
    }
}
