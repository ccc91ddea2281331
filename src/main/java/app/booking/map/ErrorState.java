package app.booking.map;

/**
 * The error a screen is in (TypedErrorState is the one kind the app uses).
 */
public interface ErrorState {
}
