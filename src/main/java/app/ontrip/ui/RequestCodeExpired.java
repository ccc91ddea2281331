package app.ontrip.ui;

/**
 * The code of a trip request is no longer valid (the request timed out before a driver took it).
 */
public final class RequestCodeExpired extends RuntimeException {
    public RequestCodeExpired() {
        super("Trip request code expired");
    }
}
