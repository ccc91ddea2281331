/*
 * Starts the fare and route chain for a start position: it finds the drop-off, builds a FareInput
 * with FareMapper, expands it through RouteMapper and maps the results with ConfirmResultMapper.
 * Both fields hold the same reducer, and the mappers it creates read it through this instance.
 */
package app.booking.confirm;

import app.data.model2.GeocodingInfo;
import app.trip.manager.TripScreenState;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import k0.t.c.Intrinsics;

public final class RouteOriginMapper<T, R> implements Function {
    public final ConfirmBookingReducer reducer;
    /** The reducer, under the name the result mappers read it by. */
    public final ConfirmBookingReducer presenter;

    /**
     * A null start position throws at once, while a missing drop-off only shows up as an error
     * when the returned Observable is subscribed.
     */
    @Override
    public Object apply(Object o) {
        LatLng addressStart = (LatLng) o;
        LatLng noPosition = null;
        if (addressStart == null) {
            Intrinsics.throwParameterIsNullException("addressStart");
            throw null;
        }
        TripScreenState tripState = (TripScreenState) reducer.tripState;
        // A pending drop-off takes priority over the current route's position.
        GeocodingInfo dropOffInfo = tripState.pendingDropOff;
        if (dropOffInfo == null) {
            dropOffInfo = tripState.getCurrentRoute();
        }
        LatLng dropOffPosition = dropOffInfo != null ? dropOffInfo.getLatLng() : noPosition;
        // Wrapping the value in a Callable delays the null check until subscription.
        Observable observable = Observable.fromCallable(new DropOffPositionCallable(dropOffPosition));
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.fromCallable { dropOffPosition!! }");
        // flatMap runs without delaying errors and with no limit on concurrent inner streams, so a
        // single error from RouteMapper ends the chain.
        return observable.map(new FareMapper(this, addressStart))
                .flatMap(new RouteMapper(this), false, Integer.MAX_VALUE)
                .map(new ConfirmResultMapper(this));
    }

    public RouteOriginMapper(ConfirmBookingReducer confirmBookingReducer) {
        this.reducer = confirmBookingReducer;
        this.presenter = confirmBookingReducer;
    }
}
