package app.call.model;

/**
 * A booking that cannot go on (no service for the request, an unknown failure), carrying the
 * string resource of the message the rider is shown (as a WrappedError's content, which AppError shows).
 */
public final class BookingException extends app.booking.map.WrappedError {
    public final int messageRes;

    public BookingException(int messageRes) {
        super(messageRes, "Booking failed (message resource " + messageRes + ")");
        this.messageRes = messageRes;
    }

    public final int getMessageRes() {
        return messageRes;
    }
}
