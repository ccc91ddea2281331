package app.ontrip.ui;

/**
 * Errors handed to the screen that may handle them itself before they reach the dispatcher.
 */
public final class ConsumerForwarder {
    private ConsumerForwarder() {
    }

    public interface ErrorHandler {
        /** True when the error was handled here. */
        boolean handleError(Object error);
    }
}
