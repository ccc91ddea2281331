/*
 * Resolves the pick-up location for a trip triple and hands it to PickUpMapper. It uses the
 * triple's third element first, then the active request's pick-up info. If both are missing but
 * the active request has a pick-up point, that point is reverse-geocoded remotely and unwrapped
 * with LocationOptionalMapper. The resulting optional goes through .e with a PickUpMapper bound to
 * this resolver and the original triple.
 */
package app.trip.manager;

import app.booking.map.RealActiveRequest;
import app.data.model2.GeocodingInfo;
import app.trip.rx.Triple;
import com.google.android.gms.maps.model.LatLng;
import g0.h.b.a.Optional;
import i0.d.Observable;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

public final class PickUpLocationResolver<T, R> implements Function {
    public final TripManagerImpl tripManager;
    /** The trip manager that resolves the pick-up (the same as tripManager). */
    public final TripManagerImpl pickUpHandler;

    public PickUpLocationResolver(TripManagerImpl tripManagerImpl) {
        this.tripManager = tripManagerImpl;
        this.pickUpHandler = tripManagerImpl;
    }

    @Override
    public Object apply(Object o) {
        Triple triple = (Triple) o;
        LatLng latLng = null;
        if (triple != null) {
            GeocodingInfo geocodingInfo = (GeocodingInfo) ((Optional) triple.third).c();
            if (geocodingInfo == null) {
                RealActiveRequest activeRequest = this.tripManager.activeRequest;
                // The active request is cast to TripScreenState to read its stored pick-up info. A
                // null active request leaves the info null.
                geocodingInfo = activeRequest != null ? ((TripScreenState) activeRequest).pickUpInfo : null;
            }
            RealActiveRequest activeRequest2 = this.tripManager.activeRequest;
            if (activeRequest2 != null) {
                latLng = ((TripScreenState) activeRequest2).pickUpLatLng;
            }
            Observable observable;
            // A remote geocode call is made only when no info is known and coordinates exist. With
            // neither, Optional.a(null) is passed on.
            if (geocodingInfo == null && latLng != null) {
                observable = this.tripManager.remoteSource.getGeoApi().reverseGeocode(latLng.latitude, latLng.longitude).b(LocationOptionalMapper.INSTANCE);
            } else {
                observable = Observable.a(Optional.a(geocodingInfo));
            }
            return observable.e(new PickUpMapper(this, triple));
        }
        Intrinsics.a("data");
        throw null;
    }
}
