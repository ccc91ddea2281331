/*
 * Client proxy for the ICreator interface that asks the remote side for delegates. Method a sends
 * a wrapped object as transaction 2 and returns a map fragment delegate. Method e sends
 * transaction 4 and returns a camera update factory delegate. Both read a binder from the reply
 * and turn it into a typed interface.
 */
package g0.h.a.c.k.i;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class o extends g0.h.a.c.i.n.a implements n {
    public o(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICreator");
    }

    public final c a(g0.h.a.c.f.b objectWrapper) throws android.os.RemoteException {
        Parcel data = d();
        g0.h.a.c.i.n.e_2.a(data, objectWrapper);
        Parcel reply = a(2, data);
        // Stays null when the reply carries a null binder, so callers must handle a null result.
        c mapFragmentDelegate = null;
        IBinder strongBinder = reply.readStrongBinder();
        if (strongBinder != null) {
            // A local binder is returned as it is; a remote one gets a new q proxy.
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IMapFragmentDelegate");
            if (queryLocalInterface instanceof c) {
                mapFragmentDelegate = (c) queryLocalInterface;
            } else {
                mapFragmentDelegate = new q(strongBinder);
            }
        }
        // The reply is recycled only after the binder has been read out of it.
        reply.recycle();
        return mapFragmentDelegate;
    }

    public final a e() throws android.os.RemoteException {
        // Transaction 4 writes no arguments after d().
        Parcel reply = a(4, d());
        // Same local-or-proxy rule as in a, using i for remote binders and null for a null binder.
        a cameraUpdateFactoryDelegate = null;
        IBinder strongBinder = reply.readStrongBinder();
        if (strongBinder != null) {
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
            if (queryLocalInterface instanceof a) {
                cameraUpdateFactoryDelegate = (a) queryLocalInterface;
            } else {
                cameraUpdateFactoryDelegate = new i(strongBinder);
            }
        }
        reply.recycle();
        return cameraUpdateFactoryDelegate;
    }
}
