/*
 * Turns a nearest-drivers response into the interactor's driver map. First it picks one map icon
 * from the transport services: the service whose id equals bookingFlags, or else the first service
 * whose id shares a bit with it. Each driver that has a mid, a latitude and a longitude is then
 * stored by mid with that icon. Finally the new map replaces interactor.driversMap and the notify
 * subject fires.
 */
package app.map.home;

import com.google.android.gms.maps.model.LatLng;

import app.data.model.ServiceInfo;
import app.data.model2.BaseResponse;
import app.data.model2.DriverList;
import app.logging.DebugLogger;
import app.trip.rx.Logger2;
import k0.t.c.i;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class NearbyDriversResponseHandler<T, R> implements i0.d.v.k<T, R> {

	public final NearestDriversMapper mapper;

	public NearbyDriversResponseHandler(NearestDriversMapper mapper) {
		this.mapper = mapper;
	}

	@Override
	public final Object apply(Object o) {
		BaseResponse response = (BaseResponse) o;
		if (response == null) {
			i.a("it");
			throw null;
		}
		i0.d.z.a<List<ServiceInfo>> transportServices
				= TripMapReducer.getRemoteSource(mapper.interactor)
				.getMasterData2().getTransportService();
		i.a(transportServices,
				"remoteSource.masterData.transportService");
		// The services come from o() on the transport-service holder. A null result skips both
		// searches and leaves driverIcon null.
		Iterable services = (List<ServiceInfo>) transportServices.o();
		Map drivers = new f0.h.a<>();
		String driverIcon;
		resolveIcon: {
			// prefer the service whose id equals the booking flags
			if (services != null) {
				Iterator iterator = services.iterator();
				Object candidate;
				Number serviceId;
				// Example: with bookingFlags 6 and service ids 1, 4 and 6, the loop stops at 6. A
				// null id never matches.
				do {
					if (!iterator.hasNext()) {
						candidate = null;
						break;
					}
					candidate = iterator.next();
					serviceId = ((ServiceInfo) candidate).getTransportOrServiceId();
				} while (serviceId == null || serviceId.longValue() != mapper.interactor.bookingFlags);
				ServiceInfo found = (ServiceInfo) candidate;
				// A match with a null map icon does not end the search; control falls through to
				// the bit test. With flags 6, ids 4 and 6, and service 6 lacking an icon, the bit
				// test picks 4, because 4 & 6 = 4 and 4 comes first.
				if (found != null) {
					driverIcon = found.getMapIcon();
					if (driverIcon != null) {
						break resolveIcon;
					}
				}
			}
			// otherwise the first service sharing a flag bit with the booking
			ServiceInfo fallback = null;
			if (services != null) {
				Iterator iterator = services.iterator();
				while (iterator.hasNext()) {
					Object candidate = iterator.next();
					Number serviceId = ((ServiceInfo) candidate).getTransportOrServiceId();
					if (serviceId != null && (serviceId.longValue() & mapper.interactor.bookingFlags) != 0L) {
						fallback = (ServiceInfo) candidate;
						break;
					}
				}
			}
			// The fallback's icon is used even when it is null, and finding no match at all also
			// leaves the icon null.
			if (fallback != null) {
				driverIcon = fallback.getMapIcon();
			} else {
				driverIcon = null;
			}
		}
		Logger2 logger = mapper.interactor.logger;
		String message = "findNearestDrivers: response = " + response.getData();
		((DebugLogger) logger).logDebug("MapHomeClient", message);
		DriverList driverList = (DriverList) response.getData();
		if (driverList != null) {
			Iterable driverItems = driverList.getDrivers();
			if (driverItems != null) {
				for (DriverList.Driver driver : (Iterable<DriverList.Driver>) driverItems) {
					String mid = driver.getMid();
					Number number = driver.getLat();
					Double lat;
					if (number != null) {
						lat = number.doubleValue();
					} else {
						lat = null;
					}
					Number number1 = driver.getLon();
					Double lon;
					if (number1 != null) {
						lon = number1.doubleValue();
					} else {
						lon = null;
					}
					// Without an icon no driver is kept, so the map ends up empty but still
					// replaces the old one. If a mid repeats, the last driver put for it stays.
					if (driverIcon != null && mid != null && lat != null && lon != null) {
						drivers.put(mid, new TripMapReducer.MapDriverLocation(mid, driverIcon,
								new LatLng(lat, lon)));
					}
				}
			}
		}
		TripMapReducer interactor = mapper.interactor;
		// The map is set before the notify, so anything that reads driversMap afterwards sees the
		// new map.
		interactor.driversMap = drivers;
		interactor.getNotifySubject().onNext(kotlin.Unit.INSTANCE);
		return kotlin.Unit.INSTANCE;
	}
}
