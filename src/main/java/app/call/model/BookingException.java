package app.call.model;

/**
 * A booking that cannot go on (no service for the request, an unknown failure), carrying the
 * string resource of the message the rider is shown.
 */
public final class BookingException extends RuntimeException {
    public final int messageRes;

    public BookingException(int messageRes) {
        super("Booking failed (message resource " + messageRes + ")");
        this.messageRes = messageRes;
    }

    public final int getMessageRes() {
        return messageRes;
    }
}
