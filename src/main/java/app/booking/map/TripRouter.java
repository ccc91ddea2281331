package app.booking.map;

/**
 * The screens of the rider's trip flow that the on-trip screen sends the rider to.
 */
public final class TripRouter {
    private TripRouter() {
    }

    /** The flow's screens, named as the booking session's steps. */
    public enum Screen {
        PickLocation, ConfirmBooking, AddTip, PromoList, FindDriver, PaymentProcessingClient, Billing, Feedback,
        PromoDetail
    }
}
