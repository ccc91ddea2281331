package app.map.car;

import app.booking.map.LocationData;
import app.call.LocationTracker;

/**
 * The map's view of the location tracker: fixes flow only while a map screen is resumed, and the
 * provider state says whether the location layer may be shown.
 */
public final class MapLocationProvider {
    public final LocationTracker tracker;
    /** True while a map fragment is on screen; the map releases it (false) when its view goes. */
    public final i0.d.z.a<Boolean> resumeSubject = i0.d.z.BehaviorSubject.c(false);

    public MapLocationProvider(LocationTracker tracker) {
        this.tracker = tracker;
    }

    public final i0.d.z.a<Boolean> getResumeSubject() {
        return resumeSubject;
    }

    /** Each new fix (a LocationData) while resumed; nothing while paused. */
    public final i0.d.h<LocationData> getLocationUpdates() {
        return i0.d.Observable.w(resumeSubject.distinctUntilChanged()
                .switchMap(resumed -> resumed
                        ? tracker.getLocationStream().ofType(LocationData.class)
                        : io.reactivex.Observable.<LocationData>never()));
    }

    /** Whether location may be shown on the map: the location permission is granted. */
    public final i0.d.h<Boolean> getProviderState() {
        return i0.d.Observable.w(tracker.getPermissionSubject2().distinctUntilChanged());
    }
}
