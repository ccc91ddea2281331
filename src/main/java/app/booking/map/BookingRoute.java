package app.booking.map;

/**
 * Where the booking confirmation sends the rider: the promotion list or detail, or the tip.
 */
public final class BookingRoute {
    private BookingRoute() {
    }

    public enum Screen {
        PromoList, PromoDetail, AddTip;

        /** The request's step of this screen. */
        public TripStateProvider.TripStep step() {
            return TripStateProvider.TripStep.valueOf(name());
        }
    }
}
