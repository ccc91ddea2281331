// Restored name maps.api.internal.w of the maps IOnCameraMoveStartedListener stub: on call 1 it tells the listener its subclass keeps (field a) of camera move started.
package maps.api.internal;

import android.os.Parcel;

import com.google.android.gms.maps.GoogleMap;

public abstract class w extends g0.h.a.c.i.n.d {

    protected w() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
    }

    @Override
    public boolean a(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        int reason = data.readInt();
        Object listener = GoogleMap.listenerOf(this);
        if (listener instanceof GoogleMap.OnCameraMoveStartedListener) {
            ((GoogleMap.OnCameraMoveStartedListener) listener).onCameraMoveStarted(reason);
        }
        reply.writeNoException();
        return true;
    }
}
