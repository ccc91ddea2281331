package app.logging.reporting;

/**
 * The app's logger as the master-data retries cast it to report errors; app.logging.Logger2
 * implements it.
 */
public interface ReportingLogger extends app.trip.rx.Logger2 {
}
