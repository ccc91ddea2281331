package app.data.realm.trip;

/**
 * Read-only view of the TripEntity fields. toString reads every value through this interface.
 */
public interface TripEntityFields {
    boolean isMarkedCancel();

    long getFbErrorTimestamp();

    boolean isErrorCodeResolved();

    String getErrorCodeFromFirebase();

    boolean isFbIsSent();

    String getFinishedCmd();

    String getReadError();

    String getMomoData();

    boolean isRateFinished();

    long getTimestamp();

    long getFbRetryCount();

    String getTripId();

    boolean isNullTrip();

    String getFbDetail();

    boolean isPermissionDenied();
}
