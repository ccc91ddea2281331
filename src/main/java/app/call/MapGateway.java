/*
 * Declares what callers need from the map: observable streams of map activity, reset, resume and
 * pause hooks, accessors for the settings callback and the map controller, and withTag, which
 * takes a tag name and value. CameraState holds one camera snapshot and compares by all six of its
 * fields.
 */
package app.call;

import com.google.common.base.Optional;

import app.booking.map.BookingStreams;
import app.booking.map.ConnectionState;
import app.booking.map.ServiceInfo;
import app.trip.rx.ValuePair;
import app.trip.rx.DialogHelper.DialogCallback;
import kotlin.Unit;

public interface MapGateway {
    i0.d.h<Unit> observeSelection();

    i0.d.h<Optional<ServiceInfo>> observeEvents();

    i0.d.h<Unit> observeCamera();

    i0.d.h<Unit> observeLocation();

    i0.d.h<ValuePair<String, String>> observeMarkers();

    i0.d.h<MapGateway.CameraState> observeState();

    i0.d.h<Unit> observeMapReady();

    void reset();

    DialogCallback getSettings();

    BookingStreams getMapController();

    void resume();

    void pause();

    <T> i0.d.h<T> withTag(String tagName, T tagValue);

    public static final class CameraState {
        public double zoomLevel;
        public boolean isTracking;
        public boolean isLocked;
        public double bearing;
        public ConnectionState target;
        public boolean isZoomed;

        @Override
        public int hashCode() {
            // Folds the fields with multiplier 31 in the order target, isTracking, isZoomed,
            // isLocked, zoomLevel, bearing. target must be non-null here or this throws.
            return Double.hashCode(this.bearing) + ((Double.hashCode(this.zoomLevel) + ((Boolean.hashCode(this.isLocked) + ((Boolean.hashCode(this.isZoomed) + ((Boolean.hashCode(this.isTracking) + ((this.target.hashCode()) * 31)) * 31)) * 31)) * 31)) * 31);
        }

        @Override
        public boolean equals(Object object) {
            boolean equal;
            if (this != object) {
                if (!(object instanceof CameraState)) {
                    equal = false;
                } else {
                    equal = false;
                    // target is compared with ==, so only the same target instance matches.
                    if (this.target == ((CameraState) object).target) {
                        if (this.isTracking == ((CameraState) object).isTracking) {
                            if (this.isZoomed == ((CameraState) object).isZoomed) {
                                if (this.isLocked == ((CameraState) object).isLocked) {
                                    // Doubles are compared with ==, so a NaN zoom or bearing makes
                                    // two distinct states unequal.
                                    if (this.zoomLevel == ((CameraState) object).zoomLevel) {
                                        equal = this.bearing == ((CameraState) object).bearing;
                                    }
                                }
                            }
                        }
                    }
                }
            } else equal = true;
            return equal;
        }
    }
}
