package app.trip.log.impl;

/**
 * The app's logger as the download and sound helpers cast it; app.logging.Logger2 implements it.
 */
public interface DefaultLogger extends app.trip.rx.Logger2 {
}
