// Restored name maps.api.internal.s of the maps IOnCameraIdleListener stub: on call 1 it tells the listener its subclass keeps (field a) of camera idle.
package maps.api.internal;

import android.os.Parcel;

import com.google.android.gms.maps.GoogleMap;

public abstract class s extends g0.h.a.c.i.n.d {

    protected s() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override
    public boolean a(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        
        Object listener = GoogleMap.listenerOf(this);
        if (listener instanceof GoogleMap.OnCameraIdleListener) {
            ((GoogleMap.OnCameraIdleListener) listener).onCameraIdle();
        }
        reply.writeNoException();
        return true;
    }
}
