package app.call;

import app.trip.rx.Triple;

/**
 * (trip state, driver, sound on) to the alert key of the trip's phase and whether sound is on.
 */
public final class AlertStateCombiner implements io.reactivex.functions.Function<Triple<app.booking.map.TripState, Object, Boolean>,
        app.trip.rx.ValuePair<String, Boolean>> {
    public final TripAlertManager alertManager;

    public AlertStateCombiner(TripAlertManager alertManager) {
        this.alertManager = alertManager;
    }

    @Override
    public app.trip.rx.ValuePair<String, Boolean> apply(Triple<app.booking.map.TripState, Object, Boolean> value) {
        app.booking.map.TripState state = value.getFirst();
        String key = state != null ? this.alertManager.keyOf(state.getTripId(), state.getTripState()) : null;
        Boolean sound = value.third;
        return new app.trip.rx.ValuePair<>(key, sound == null || sound);
    }
}
