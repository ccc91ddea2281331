/*
 * Builds the FareInput request from a fixed origin and an incoming drop-off position, reading
 * manifest, service mode and selected id from the reducer's TripScreenState. The manifest adds an
 * extra code only when it differs from the fallback one.
 */
package app.booking.confirm;

import app.data.model.Manifest;
import e.a.a.d.requests.FareInput;
import app.trip.manager.TripScreenState;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.functions.Function;

import k0.t.c.Intrinsics;

public final class FareMapper<T, R> implements Function<T, R> {
    public final RouteOriginMapper routeOriginMapper;
    /**
     * The start position, fixed when RouteOriginMapper creates this mapper.
     */
    public final LatLng origin;

    /**
     * tripState must be a TripScreenState, or the casts below throw.
     */
    @Override
    public Object apply(Object o) {
        LatLng addressEnd = (LatLng) o;
        String noExtra = null;
        if (addressEnd == null) {
            Intrinsics.throwParameterIsNullException("addressEnd");
            throw null;
        }
        TripScreenState tripState = (TripScreenState) routeOriginMapper.reducer.tripState;
        Manifest manifest;
        // Equal manifests, two nulls included, give no extra code; for example manifest null and
        // fallback M are unequal, so the branch below falls back to M.
        if (Intrinsics.areEqual(tripState.manifest, tripState.fallbackManifest)) {
            manifest = null;
        } else {
            TripScreenState currentState = (TripScreenState) routeOriginMapper.reducer.tripState;
            manifest = currentState.manifest;
            if (manifest == null) {
                manifest = currentState.fallbackManifest;
            }
        }
        Double startLatitude = origin.latitude;
        Double startLongitude = origin.longitude;
        Double endLatitude = addressEnd.latitude;
        Double endLongitude = addressEnd.longitude;
        TripScreenState state = (TripScreenState) routeOriginMapper.reducer.tripState;
        Number tripType = state.serviceMode.code;
        // The selected id wins, and defaultId is used only when no id was selected.
        Long selectedId = state.selectedId;
        if (selectedId == null) {
            selectedId = state.defaultId;
        }
        // With neither id set, the mapping throws and no request is built.
        if (selectedId == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Null when no manifest applies, so the request then carries no extra code.
        String extra = manifest != null ? manifest.getExtraCode() : noExtra;
        return new FareInput(startLatitude, startLongitude, endLatitude, endLongitude, tripType,
                selectedId, extra);
    }

    public FareMapper(RouteOriginMapper routeOriginMapper, LatLng latLng) {
        this.routeOriginMapper = routeOriginMapper;
        this.origin = latLng;
    }
}
