package app.booking.map;

import app.data.model.ServiceMode;

/**
 * The request being booked, as the map screens drive it: which service mode it uses and which
 * screen it shows (TripScreenState is the one implementation).
 */
public interface TripSession extends ModeProvider {
    void setMode(ServiceMode mode);

    void setScreen(TripStateProvider.TripStep step);
}
