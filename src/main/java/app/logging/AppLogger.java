package app.logging;

/**
 * The app's logger under the name that most of its callers cast to; app.logging.Logger2
 * implements it.
 */
public interface AppLogger extends app.trip.rx.Logger2 {

    void error(String tag, String msg, Throwable th);
}
