package app.mobile.client;

/**
 * String resource ids; the names stand in app.resources.StringIds2, which holds the pinned numbers.
 */
public final class StringIds {

    public static final int label_pending = app.resources.StringIds2.label_pending;
    public static final int label_vehicle_approved = app.resources.StringIds2.label_vehicle_approved;
    public static final int label_vehicle_cancelled = app.resources.StringIds2.label_vehicle_cancelled;
    public static final int label_vehicle_rejected = app.resources.StringIds2.label_vehicle_rejected;
    public static final int label_verified = app.resources.StringIds2.label_verified;

    private StringIds() {
    }
}
