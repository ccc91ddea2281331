package app.booking.map;

import android.content.res.Resources;

/**
 * The text of an error for a given type, as the error dialogs and the trip store show it (the
 * formatter AppError keeps as its companion).
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static CharSequence formatError(Resources resources, ErrorType errorType, boolean detailed, Throwable error) {
        return AppError.COMPANION.formatError(resources, errorType, detailed, error);
    }
}
