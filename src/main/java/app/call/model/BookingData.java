package app.call.model;

import app.booking.map.ConfirmBookingData;

/**
 * What the confirm-booking screen offers: service groups, each with its services (rows of the
 * service list).
 */
public interface BookingData extends ConfirmBookingData {

    /**
     * One bookable service with its fare.
     */
    interface Service extends ConfirmBookingData.Service {
    }

    /**
     * A group of services shown under one heading.
     */
    interface ServiceGroup extends ConfirmBookingData.ServiceGroup {
    }
}
