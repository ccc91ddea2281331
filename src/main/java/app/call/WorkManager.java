package app.call;

import app.booking.map.BookingStreams;

/**
 * The driver's work manager (online status, auto accept, map camera). The rider app binds none, so
 * the callers hold it as an Optional; it is a MapGateway with the work controls added.
 */
public interface WorkManager extends MapGateway {
    /**
     * Runs after sign-in with the user's uid and hands returnData back; null when there is nothing
     * to set up.
     */
    <T> i0.d.h<T> setup(String uid, T returnData);

    /**
     * Stops every work stream (on logout).
     */
    void stop();

    /**
     * Toggles online and offline; completes once the server took the new status.
     */
    i0.d.h<kotlin.Unit> switchStatus();

    /**
     * Toggles auto accept of booking requests; completes once the server took it.
     */
    i0.d.h<kotlin.Unit> updateAutoAccept();

    /**
     * The service of the trip the driver completed last (Absent before the first one).
     */
    i0.d.h<com.google.common.base.Optional<app.booking.map.ServiceInfo>> completedTrips();

    @Override
    BookingStreams getMapController();
}
