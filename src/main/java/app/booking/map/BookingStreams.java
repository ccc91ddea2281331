package app.booking.map;

import com.google.android.gms.maps.model.LatLng;

import app.navigation.payment.ActionListener;

/**
 * Extends ActionListener, so implementations supply its members along with these streams.
 */
public interface BookingStreams extends ActionListener {
    i0.d.h<Integer> getCountStream();

    i0.d.h<kotlin.Unit> getDismissStream();

    i0.d.h<g0.h.b.a.i<i0.d.y.c<LatLng>>> getSignalStream();

    i0.d.h<TripDataDriver> getDriverStream();

    void reset();

    i0.d.h<PickupInfo> getTripStateStream();

    i0.d.h<TripStateProvider> getStepStream();

    i0.d.h<kotlin.Unit> getUpdateStream();

    /** The driver's trip data stream, under the name the map reads. */
    default i0.d.h<TripDataDriver> observePrice() {
        return getDriverStream();
    }

    /** The last timed position signal (absent before the first), under the name the map reads. */
    default i0.d.h<g0.h.b.a.i<i0.d.y.c<LatLng>>> observeCountDown() {
        return getSignalStream();
    }

    /** The booking request to show (the trip state stream), under the name the request card reads. */
    default i0.d.h<PickupInfo> getPickupStream() {
        return getTripStateStream();
    }

    /** Taking the request by its map area: subscribing runs the update, as the request card does. */
    default i0.d.h<kotlin.Unit> getMapAreaStream() {
        return getUpdateStream();
    }

    /** Refusing the request: subscribing runs the dismissal, as the request card's cancel dialog does. */
    default i0.d.h<kotlin.Unit> getCancelStream() {
        return getDismissStream();
    }
}
