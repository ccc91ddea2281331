package app.util.logging;

/**
 * The app's logger as the map home casts it; app.logging.Logger2 implements it.
 */
public interface LogcatLogger extends app.trip.rx.Logger2 {
}
