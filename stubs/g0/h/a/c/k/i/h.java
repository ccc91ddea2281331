// Shrunk name g0.h.a.c.k.i.h of the maps IOnMapReadyCallback stub: on call 1 it reads the map's delegate binder and hands that map to the callback its subclass keeps (field a).
package g0.h.a.c.k.i;

import android.os.Parcel;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public abstract class h extends g0.h.a.c.i.n.d {

    protected h() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public boolean a(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        GoogleMap map = GoogleMap.ofDelegate(data.readStrongBinder());
        Object callback = GoogleMap.listenerOf(this);
        if (map != null && callback instanceof OnMapReadyCallback) {
            ((OnMapReadyCallback) callback).onMapReady(map);
        }
        reply.writeNoException();
        return true;
    }
}
