/*
 * Handles the camera-move-started binder call (code 1) for the m subclass. It marks the map
 * manager as Moving and turns auto-centering off on the fragment, the reverse of what s does on
 * camera idle.
 */
package g0.h.a.c.k.i;

import android.os.Parcel;

import app.call.MapManager;
import app.booking.map.MovementState;
import app.map.car.GoogleMapFragment;

public abstract class w extends g0.h.a.c.i.n.d implements v {
    public w() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
    }

    @Override // g0.h.a.c.i.n.d
    public final boolean a(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // Consumes the int argument of the call; its value is not used
        data.readInt();
        // Each reference may yield null; a missing manager or fragment skips only its own step.
        GoogleMapFragment.MapCallbacks mapCallbacks = (GoogleMapFragment.MapCallbacks) ((g0.h.a.c.k.m) this).a;
        MapManager mapManager = mapCallbacks.mapManagerRef.get();
        if (mapManager != null) {
            mapManager.setState(MovementState.Moving);
        }
        GoogleMapFragment googleMapFragment = mapCallbacks.fragmentRef.get();
        if (googleMapFragment != null) {
            GoogleMapFragment.setAutoCenter(googleMapFragment, false);
        }
        reply.writeNoException();
        return true;
    }
}
