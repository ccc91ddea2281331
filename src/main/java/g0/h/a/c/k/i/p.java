package g0.h.a.c.k.i;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Proxy for a remote map delegate. Each register method only writes the listener and returns
 * nothing.
 */
public final class p extends g0.h.a.c.i.n.a implements b {
    public p(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    // Registers the camera idle listener (transaction 99)
    public final void a(r listener) throws android.os.RemoteException {
        Parcel data = d();
        g0.h.a.c.i.n.e_2.a(data, listener);
        b(99, data);
    }

    // Registers the camera move listener (transaction 97)
    public final void a(t listener) throws android.os.RemoteException {
        Parcel data = d();
        g0.h.a.c.i.n.e_2.a(data, listener);
        b(97, data);
    }

    // Registers the camera move started listener (transaction 96)
    public final void a(v listener) throws android.os.RemoteException {
        Parcel data = d();
        g0.h.a.c.i.n.e_2.a(data, listener);
        b(96, data);
    }
}
