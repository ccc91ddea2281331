/*
 * Makes a new holder for a Boolean flag on each invoke. MapManager builds its locationEnabled
 * delegate from the shared INSTANCE, and getEnabledSubject hands that holder out.
 */
package app.call;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LocationEnabledLiveDataFactory extends Lambda implements Function0 {
    public static final LocationEnabledLiveDataFactory INSTANCE = new LocationEnabledLiveDataFactory();

    @Override
    public MutableLiveData<Boolean> invoke() {
        return new f0.s.m<>();
    }

    public LocationEnabledLiveDataFactory() {
        super(0);
    }
}
