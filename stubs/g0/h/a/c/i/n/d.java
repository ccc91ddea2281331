// Shrunk name g0.h.a.c.i.n.d of Play services' BaseStub (maps internals): a local binder that checks the descriptor and hands the call to a(code, data, reply, flags).
package g0.h.a.c.i.n;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class d extends Binder implements IInterface {

    private final String descriptor;

    protected d(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public IInterface queryLocalInterface(String descriptor) {
        return this.descriptor.equals(descriptor) ? this : null;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        String token = data.readString();
        if (!descriptor.equals(token)) {
            throw new SecurityException("Binder invocation to an incorrect interface");
        }
        return a(code, data, reply, flags);
    }

    /** Handles one call; false for codes it does not know. */
    public boolean a(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
