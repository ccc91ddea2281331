package app.booking.request;

/**
 * The booking request card's contract: the view side its presenter is built with (the card itself
 * is the root view the presenter fills).
 */
public interface BookingRequestContract {

    /** The view of the booking request card. */
    interface BookingRequestView {
    }
}
