// Restored name maps.api.internal.u of the maps IOnCameraMoveListener stub: on call 1 it tells the listener its subclass keeps (field a) of camera move.
package maps.api.internal;

import android.os.Parcel;

import com.google.android.gms.maps.GoogleMap;

public abstract class u extends g0.h.a.c.i.n.d {

    protected u() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
    }

    @Override
    public boolean a(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        
        Object listener = GoogleMap.listenerOf(this);
        if (listener instanceof GoogleMap.OnCameraMoveListener) {
            ((GoogleMap.OnCameraMoveListener) listener).onCameraMove();
        }
        reply.writeNoException();
        return true;
    }
}
