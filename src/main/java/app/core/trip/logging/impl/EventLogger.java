package app.core.trip.logging.impl;

/**
 * The app's logger as the navigator casts it to send its events; app.logging.Logger2
 * implements it.
 */
public interface EventLogger extends app.trip.rx.Logger2 {
}
