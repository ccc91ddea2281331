/*
 * Makes a new BehaviorSubject of a string-keyed marker map, with no starting value. MapManager's
 * driverLocationSubject is built from the shared INSTANCE, and setMarkerList and updateMarkers
 * feed it.
 */
package app.call;

import java.util.Map;

import app.booking.map.MapMarkerInfo;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class EventSubjectFactory extends Lambda implements Function0 {
    public static final EventSubjectFactory INSTANCE = new EventSubjectFactory();

    @Override
    public BehaviorSubject<Map<String, MapMarkerInfo>> invoke() {
        return BehaviorSubject.create();
    }

    public EventSubjectFactory() {
        super(0);
    }
}
