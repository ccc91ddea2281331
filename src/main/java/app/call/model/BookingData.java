package app.call.model;

import app.booking.map.MarkerSpec;

/**
 * What the confirm-booking screen offers: service groups, each with its services (rows of the
 * service list).
 */
public final class BookingData {
    private BookingData() {
    }

    /**
     * One bookable service with its fare.
     */
    public interface Service extends MarkerSpec.MarkerSpecIcon {
    }

    /**
     * A group of services shown under one heading.
     */
    public interface ServiceGroup extends MarkerSpec.MarkerSpecLabel {
    }
}
