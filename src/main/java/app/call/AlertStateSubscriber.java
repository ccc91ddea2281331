/*
 * Final step of the trip alert pipeline. Each pair that AlertStateFilter lets through here plays
 * one alert.
 */
package app.call;

/**
 * Gives the alert of a new phase.
 */
public final class AlertStateSubscriber implements io.reactivex.functions.Consumer<app.trip.rx.ValuePair<String, Boolean>> {
    public final TripAlertManager alertManager;

    public AlertStateSubscriber(TripAlertManager alertManager) {
        this.alertManager = alertManager;
    }

    @Override
    public void accept(app.trip.rx.ValuePair<String, Boolean> value) {
        // The pair's values are not read. The alert only needs a context, taken from the settings
        // preferences.
        this.alertManager.alert(this.alertManager.settings.getPreferences().getContext());
    }
}
