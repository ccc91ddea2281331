package app.call;

/**
 * Lets a phase through once, and only while sound is on.
 */
public final class AlertStateFilter implements io.reactivex.functions.Predicate<app.trip.rx.ValuePair<String, Boolean>> {
    public final TripAlertManager alertManager;

    public AlertStateFilter(TripAlertManager alertManager) {
        this.alertManager = alertManager;
    }

    @Override
    public boolean test(app.trip.rx.ValuePair<String, Boolean> value) {
        return this.alertManager.shouldAlert(value.first, value.second);
    }
}
