// Shrunk name g0.h.a.c.i.n.a of Play services' BaseProxy (maps internals): d() starts a call's parcel, a(code, data) transacts and returns the reply, b(code, data) transacts without one.
package g0.h.a.c.i.n;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a implements IInterface {

    private final IBinder remote;
    private final String descriptor;

    public a(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A parcel that starts with the interface's descriptor. */
    public Parcel d() {
        Parcel data = Parcel.obtain();
        data.writeString(descriptor);
        return data;
    }

    /** Transacts and returns the reply (the caller recycles it). */
    public Parcel a(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Transacts, expecting no result. */
    public void b(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
