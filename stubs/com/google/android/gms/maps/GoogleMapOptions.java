// Stand-in for com.google.android.gms.maps.GoogleMapOptions (Play services are not served): the options of a map, as its parcel gives them (flags: -1 unset, 0 false, 1 true).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Values are fixed at construction, with no builder setters and no attribute parsing, unlike the
 * SDK's GoogleMapOptions, whose setters each return the options.
 */
public final class GoogleMapOptions {

    public final byte zOrderOnTop;
    public final byte useViewLifecycleInFragment;
    public final int mapType;
    public final CameraPosition camera;
    public final byte zoomControlsEnabled;
    public final byte compassEnabled;
    public final byte scrollGesturesEnabled;
    public final byte zoomGesturesEnabled;
    public final byte tiltGesturesEnabled;
    public final byte rotateGesturesEnabled;
    public final byte liteMode;
    public final byte mapToolbarEnabled;
    public final byte ambientEnabled;
    public final Float minZoomPreference;
    public final Float maxZoomPreference;
    public final LatLngBounds latLngBoundsForCameraTarget;
    public final byte scrollGesturesEnabledDuringRotateOrZoom;

    public GoogleMapOptions() {
        this((byte) -1, (byte) -1, 1, null, (byte) -1, (byte) -1, (byte) -1, (byte) -1, (byte) -1, (byte) -1,
                (byte) -1, (byte) -1, (byte) -1, null, null, null, (byte) -1);
    }

    public GoogleMapOptions(byte zOrderOnTop, byte useViewLifecycleInFragment, int mapType, CameraPosition camera,
                            byte zoomControlsEnabled, byte compassEnabled, byte scrollGesturesEnabled,
                            byte zoomGesturesEnabled, byte tiltGesturesEnabled, byte rotateGesturesEnabled,
                            byte liteMode, byte mapToolbarEnabled, byte ambientEnabled, Float minZoomPreference,
                            Float maxZoomPreference, LatLngBounds latLngBoundsForCameraTarget,
                            byte scrollGesturesEnabledDuringRotateOrZoom) {
        this.zOrderOnTop = zOrderOnTop;
        this.useViewLifecycleInFragment = useViewLifecycleInFragment;
        this.mapType = mapType;
        this.camera = camera;
        this.zoomControlsEnabled = zoomControlsEnabled;
        this.compassEnabled = compassEnabled;
        this.scrollGesturesEnabled = scrollGesturesEnabled;
        this.zoomGesturesEnabled = zoomGesturesEnabled;
        this.tiltGesturesEnabled = tiltGesturesEnabled;
        this.rotateGesturesEnabled = rotateGesturesEnabled;
        this.liteMode = liteMode;
        this.mapToolbarEnabled = mapToolbarEnabled;
        this.ambientEnabled = ambientEnabled;
        this.minZoomPreference = minZoomPreference;
        this.maxZoomPreference = maxZoomPreference;
        this.latLngBoundsForCameraTarget = latLngBoundsForCameraTarget;
        this.scrollGesturesEnabledDuringRotateOrZoom = scrollGesturesEnabledDuringRotateOrZoom;
    }
}
