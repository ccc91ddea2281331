package app.logging;

/**
 * The app's logger as the debug traces cast it; app.logging.Logger2 implements it.
 */
public interface DebugLogger extends app.trip.rx.Logger2, NonFatalLogger {
}
