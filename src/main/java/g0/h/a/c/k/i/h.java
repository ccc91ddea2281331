/*
 * Receives the map-ready binder call. For transaction code 1 it reads the map delegate binder from
 * the incoming parcel and wraps it in b. It then hands that map to the fragment held by the
 * callback of the l subclass and writes an empty success reply.
 */
package g0.h.a.c.k.i;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.map.car.GoogleMapFragment;

public abstract class h extends g0.h.a.c.i.n.d implements g {
    public h() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override // g0.h.a.c.i.n.d
    public final boolean a(int code, Parcel data, Parcel reply, int flags) {
        b mapDelegate;
        // Any other code returns false without reading the data or writing a reply.
        if (code != 1) {
            return false;
        }
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
            mapDelegate = null;
        } else {
            // A binder from this process yields its local object directly; a remote binder is
            // wrapped in a new p proxy, and a null binder leaves the delegate null.
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            if (queryLocalInterface instanceof b) {
                mapDelegate = (b) queryLocalInterface;
            } else {
                mapDelegate = new p(strongBinder);
            }
        }
        // Assumes this object is an l. When fragmentRef yields null, onMapReady is skipped, but
        // the reply is still written.
        g0.h.a.c.k.d callback = ((g0.h.a.c.k.l) this).a;
        g0.h.a.c.k.b map = new g0.h.a.c.k.b(mapDelegate);
        GoogleMapFragment fragment = ((GoogleMapFragment.MapReadyCallback) callback).fragmentRef.get();
        if (fragment != null) {
            GoogleMapFragment.onMapReady(fragment, map);
        }
        reply.writeNoException();
        return true;
    }
}
