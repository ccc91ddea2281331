/*
 * Turns each input location into a nearby-geofence request for its coordinates on the reducer's
 * remote data source, and returns the i0.d.h produced once the response passes through
 * OptionalResponseMapper.
 */
package app.map.home;

import app.booking.map.LocationData;
import e.a.a.d.contracts.Flag;
import com.google.android.gms.maps.model.LatLng;

public final class NearbyPlacesFetcher<T> implements i0.d.v.k<T, i0.d.h<g0.h.b.a.i<app.data.model2.GeocodingInfo>>> {
    public final TripMapReducer state;

    @Override
    public i0.d.h<g0.h.b.a.i<app.data.model2.GeocodingInfo>> apply(Object o) {
        Flag it = (Flag) o;
        // A null input ends here with an exception, before any request is made.
        if (it == null) {
            k0.t.c.i.a("it");
            throw null;
        }

        TripMapReducer reducer = this.state;
        LatLng latLng = ((LocationData) it).getLatLng();
        // Latitude is passed first, then longitude.
        i0.d.h nearby = reducer.remoteSource.getApiService3().getNearbyGeofence(latLng.latitude, latLng.longitude).b(OptionalResponseMapper.INSTANCE);
        k0.t.c.i.a(nearby, "remoteSource.apiService\n…l.fromNullable(it.data) }");

        return nearby;
    }

    public NearbyPlacesFetcher(TripMapReducer state) {
        this.state = state;
    }
}
