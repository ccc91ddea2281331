package app.trip.rx;

/**
 * The app's logger as the permission helpers name it; app.logging.Logger2 implements it.
 */
public interface AdditionalLogger2 extends Logger2 {
}
