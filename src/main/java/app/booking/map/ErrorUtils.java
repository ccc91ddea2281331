package app.booking.map;

/**
 * The error type of a throwable, for Kotlin callers that hold no ErrorType companion.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static ErrorType getErrorType(Throwable error) {
        return ErrorType.Companion.toErrorType(error);
    }
}
