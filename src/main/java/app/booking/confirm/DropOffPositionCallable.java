/*
 * A Callable that returns the drop-off LatLng it was built with, or throws when that value is
 * null, so a missing drop-off appears only when the call is made.
 */
package app.booking.confirm;

import com.google.android.gms.maps.model.LatLng;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class DropOffPositionCallable<V> implements Callable<LatLng> {
    public final LatLng position;

    public DropOffPositionCallable(LatLng latLng) {
        this.position = latLng;
    }

    /**
     * Inside Observable.fromCallable, the exception thrown here reaches subscribers as an onError
     * signal and does not escape the caller.
     */
    @Override public LatLng call() {
        LatLng latLng = this.position;
        if (latLng != null) {
            return latLng;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
