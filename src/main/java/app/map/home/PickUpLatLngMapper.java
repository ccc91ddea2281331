/*
 * On each Unit signal, pairs the interactor's current pick-up LatLng with its bookingFlags, in the
 * pair shape that NearestDriversMapper reads.
 */
package app.map.home;

import app.data.model2.GeocodingInfo;
import app.trip.rx.ValuePair;
import k0.t.c.i;

public final class PickUpLatLngMapper<T> implements i0.d.v.k<T, ValuePair<com.google.android.gms.maps.model.LatLng, Long>> {

	public final TripMapReducer interactor;

	public PickUpLatLngMapper(TripMapReducer interactor) {
		this.interactor = interactor;
	}

	@Override
	public final ValuePair<com.google.android.gms.maps.model.LatLng, Long> apply(Object o) {
		kotlin.Unit it = (kotlin.Unit) o;
		if (it == null) {
			i.a("it");
			throw null;
		}
		GeocodingInfo pickUpInfo = TripMapReducer.getPickUpAddress(interactor);
		// A missing pick-up address gives a null first value, and NearestDriversMapper then clears
		// the driver map instead of making a request.
		return new ValuePair<>(pickUpInfo != null ? pickUpInfo.getLatLng() : null,
				interactor.bookingFlags);
	}
}
