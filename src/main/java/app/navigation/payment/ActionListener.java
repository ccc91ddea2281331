package app.navigation.payment;

/**
 * What the app's service layers share (the trip engine's ApiService, the map's BookingStreams): a
 * marker the payment screen's listener contract builds on; it declares nothing.
 */
public interface ActionListener {
}
