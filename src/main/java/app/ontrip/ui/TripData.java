package app.ontrip.ui;

/**
 * What the on-trip screen shows for one moment of the trip (see OnTripClientReducer.Data).
 */
public interface TripData {
}
