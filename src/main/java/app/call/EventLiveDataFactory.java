/*
 * Makes a new empty MutableLiveData for a string-keyed marker map on each invoke. MapManager
 * builds its driverLocationData delegate from the shared INSTANCE.
 */
package app.call;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import app.booking.map.MapMarkerInfo;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class EventLiveDataFactory extends Lambda implements Function0 {
    public static final EventLiveDataFactory INSTANCE = new EventLiveDataFactory();

    @Override
    public MutableLiveData<Map<String, MapMarkerInfo>> invoke() {
        return new MutableLiveData<>();
    }

    public EventLiveDataFactory() {
        super(0);
    }
}
