/*
 * Maps a pair of a pick-up LatLng and a second value to a stream of Unit. With a pick-up, it
 * requests the nearest drivers at that point for interactor.bookingFlags. It chains
 * NearbyDriversResponseHandler through b and FindDriversErrorHandler through c, and both handlers
 * reach back into this mapper's interactor.
 */
package app.map.home;

import com.google.android.gms.maps.model.LatLng;

import app.logging.DebugLogger;
import app.trip.rx.ValuePair;
import app.trip.rx.Logger2;
import k0.t.c.i;

public final class NearestDriversMapper<T> implements i0.d.v.k<T, i0.d.h<kotlin.Unit>> {

	public final TripMapReducer interactor;

	public NearestDriversMapper(TripMapReducer interactor) {
		this.interactor = interactor;
	}

	@Override
	public final i0.d.h<kotlin.Unit> apply(Object o) {
		ValuePair it = (ValuePair) o;
		if (it == null) {
			i.a("it");
			throw null;
		}
		LatLng pickUp = (LatLng) it.first;
		Logger2 logger = interactor.logger;
		String message = "findNearestDrivers: " + it;
		((DebugLogger) logger).logDebug("MapHomeClient", message);
		if (pickUp != null) {
			// Only the pair's first value is used; the flags are read fresh from the interactor,
			// not taken from the pair's second value.
			return TripMapReducer.getRemoteSource(interactor).getApiService3()
					.findNearestDrivers(pickUp.latitude, pickUp.longitude, interactor.bookingFlags)
						.b(new NearbyDriversResponseHandler(this))
						.c(new FindDriversErrorHandler(this));

		} else {
			// With no pick-up point, the driver map is cleared and the notify subject fires. The
			// method ends with the same i0.d.h.a(Unit) value that FindDriversErrorHandler returns.
			interactor.driversMap = null;
			interactor.getNotifySubject().onNext(kotlin.Unit.INSTANCE);
			return i0.d.h.a(kotlin.Unit.INSTANCE);
		}
	}
}
