/*
 * Maps a location flag to a geocode request for its coordinates, with each response passed through
 * OptionalWrapMapper before it is emitted.
 */
package app.booking.confirm;

import app.booking.map.LocationData;
import e.a.a.d.contracts.Flag;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import k0.t.c.Intrinsics;

public final class RouteEstimateFetcher<T, R> implements Function {
    public final ConfirmBookingReducer reducer;

    /**
     * The flag must be a LocationData, or the cast throws; a null flag throws before that.
     */
    @Override
    public Object apply(Object o) {
        Flag flag = (Flag) o;
        if (flag == null) {
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        }
        ConfirmBookingReducer reducer = this.reducer;
        LatLng position = ((LocationData) flag).getLatLng();
        // Latitude goes before longitude, taken from the same LatLng.
        Observable observable = reducer.remoteSource.getApiService()
                .geocode(position.latitude, position.longitude)
                .map(OptionalWrapMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(observable, "remoteSource.apiService\n\u2026l.fromNullable(it.data) }");
        return observable;
    }

    public RouteEstimateFetcher(ConfirmBookingReducer confirmBookingReducer) {
        this.reducer = confirmBookingReducer;
    }
}
