package app.api.error;

/**
 * The server or the app ended the session (the error that logs the rider out).
 */
public class LogOutException extends RuntimeException {
    public LogOutException() {
        super("Logged out");
    }

    public LogOutException(String message) {
        super(message);
    }
}
