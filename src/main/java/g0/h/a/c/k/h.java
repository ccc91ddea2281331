/*
 * Wraps a UI settings delegate and sends it a boolean as transaction 2, rethrowing any
 * RemoteException wrapped in j; the constructor must supply the delegate.
 */
package g0.h.a.c.k;

import android.os.Parcel;
import android.os.RemoteException;

import g0.h.a.c.k.j.j;

public final class h {
    public final g0.h.a.c.k.i.e_2 a;

    public final void a(boolean enabled) {
        try {
            // Sends the flag to the remote UI settings delegate as transaction 2
            g0.h.a.c.i.n.a proxy = (g0.h.a.c.k.i.k) this.a;
            Parcel data = proxy.d();
            g0.h.a.c.i.n.e_2.a(data, enabled);
            proxy.b(2, data);
        } catch (RemoteException e) {
            throw new j(e);
        }
    }

    public h(g0.h.a.c.k.i.e_2 delegate) {
        this.a = delegate;
    }
}
