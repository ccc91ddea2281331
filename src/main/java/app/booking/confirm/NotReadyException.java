package app.booking.confirm;

/**
 * The booking cannot go on yet: no active request, or the chosen service is not offered to this
 * rider. Shown as the "not ready" error.
 */
public final class NotReadyException extends RuntimeException {
    public NotReadyException() {
        super("Booking is not ready");
    }
}
