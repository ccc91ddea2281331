/*
 * Handles the camera-move binder call (code 1) for the n subclass. It pushes the current
 * projection and zoom of the fragment's map into the fragment's projection and zoom subjects.
 */
package g0.h.a.c.k.i;

import android.os.Parcel;

import app.map.car.GoogleMapFragment;
import app.map.car.GoogleMapWrapper;

public abstract class u extends g0.h.a.c.i.n.d implements t {
    public u() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
    }

    @Override // g0.h.a.c.i.n.d
    public final boolean a(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // Nothing is emitted when the fragment or its map is missing, but the reply is still
        // written.
        GoogleMapFragment.MapCallbacks mapCallbacks = (GoogleMapFragment.MapCallbacks) ((g0.h.a.c.k.n) this).a;
        GoogleMapFragment googleMapFragment = mapCallbacks.fragmentRef.get();
        if (googleMapFragment != null) {
            GoogleMapWrapper googleMapWrapper = googleMapFragment.map;
            if (googleMapWrapper != null) {
                googleMapFragment.getProjectionSubject().onNext(googleMapWrapper.getProjection());
                googleMapFragment.getZoomSubject().onNext(googleMapWrapper.map.b().c);
            }
        }
        reply.writeNoException();
        return true;
    }
}
