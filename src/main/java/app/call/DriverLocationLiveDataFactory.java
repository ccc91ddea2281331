/*
 * Makes a new holder for a location paired with a map option each time invoke runs. MapManager
 * wraps the shared INSTANCE in its eventData delegate, and Lambda's super(0) matches invoke taking
 * no arguments.
 */
package app.call;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;

import app.booking.map.TapHandler;
import app.trip.rx.ValuePair;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DriverLocationLiveDataFactory extends Lambda implements Function0 {
    public static final DriverLocationLiveDataFactory INSTANCE = new DriverLocationLiveDataFactory();

    @Override
    public MutableLiveData<ValuePair<LatLng, TapHandler>> invoke() {
        return new f0.s.m<>();
    }

    public DriverLocationLiveDataFactory() {
        super(0);
    }
}
