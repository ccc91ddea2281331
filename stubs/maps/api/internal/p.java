// Restored name maps.api.internal.p of the maps IGoogleMapDelegate proxy: a(listener) registers the camera listeners (codes 99 idle, 97 move, 96 move started).
package maps.api.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class p extends g0.h.a.c.i.n.a {

    public p(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    public void a(s listener) throws RemoteException {
        Parcel data = d();
        g0.h.a.c.i.n.e_2.a(data, listener);
        b(99, data);
    }

    public void a(u listener) throws RemoteException {
        Parcel data = d();
        g0.h.a.c.i.n.e_2.a(data, listener);
        b(97, data);
    }

    public void a(w listener) throws RemoteException {
        Parcel data = d();
        g0.h.a.c.i.n.e_2.a(data, listener);
        b(96, data);
    }
}
