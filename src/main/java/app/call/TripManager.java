package app.call;

import app.trip.manager.TripScreenState;

/**
 * The rider's trip engine as the screens hold it (bound to TripManagerImpl). Screens reach the
 * current request through getActiveRequest and the bill of the finished trip through tripBilling.
 */
public interface TripManager extends ApiService {
    /**
     * The request being booked or followed, null while there is none.
     */
    TripScreenState getActiveRequest();

    /**
     * Emits the service of the current trip once its bill is known (Absent without a trip).
     */
    i0.d.h<g0.h.b.a.i<app.booking.map.ServiceInfo>> tripBilling();
}
