// Stand-in for com.google.android.gms.maps.UiSettings (Play services are not served): the switches the code sets, kept; field a is its delegate (a binder proxy over them) and a(enabled) the zoom controls.
package com.google.android.gms.maps;

import android.os.Parcel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UiSettings {

    /** The switches by delegate call code, as set through the delegate. */
    public final Map<Integer, Boolean> switches = new ConcurrentHashMap<>();
    private boolean zoomControlsEnabled;
    private boolean myLocationButtonEnabled = true;
    private boolean compassEnabled = true;
    /** The delegate. */
    public final maps.api.internal.k a = new maps.api.internal.k(new Engine());

    UiSettings() {
    }

    private final class Engine extends g0.h.a.c.i.n.d {
        Engine() {
            super("com.google.android.gms.maps.internal.IUiSettingsDelegate");
        }

        @Override
        public boolean a(int code, Parcel data, Parcel reply, int flags) {
            switches.put(code, data.readInt() != 0);
            reply.writeNoException();
            return true;
        }
    }

    /** setZoomControlsEnabled(enabled). */
    public void a(boolean enabled) {
        setZoomControlsEnabled(enabled);
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }
}
