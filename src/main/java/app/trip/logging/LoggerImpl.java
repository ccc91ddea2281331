package app.trip.logging;

/**
 * The app's logger as the managers and the host activity cast it; app.logging.Logger2
 * implements it.
 */
public interface LoggerImpl extends app.trip.rx.Logger2 {

    /** Logs a reference that the screen framework reports (a router, a node). */
    void logReference(Object ref);
}
