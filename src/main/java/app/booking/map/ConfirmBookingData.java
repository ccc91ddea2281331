package app.booking.map;

/**
 * One state of the booking confirmation as its screen draws it: the places, the route, the
 * service groups with their services, the payment and the extras. The confirmation's reducer
 * emits it (app.call.model.BookingData); the screen reads its parts by name.
 */
public interface ConfirmBookingData {

    /** A group of services under one heading (one page of the service pager). */
    interface ServiceGroup extends MarkerSpec.MarkerSpecLabel {
    }

    /** One bookable service with its fare. */
    interface Service extends MarkerSpec.MarkerSpecIcon {
    }
}
