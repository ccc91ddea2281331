// Realm-generated accessor interface a1 (the "RealmProxyInterface" of AppStatus), as the entity overrides it; below, the same accessors under the
// readable names of the "TripEntityDriver" columns: the rating and billing flags are I (hidden) and X (enabled), as the app's
// MarkRated/MarkSeen transactions set them; the others are paired with a1's accessors of their type in order (tripId is AppStatus's own).
package app.data.realm.trip;

public interface a1 {
    long m();
    long a();
    boolean G();
    boolean R();
    boolean g();
    boolean r();
    boolean A();
    String J();
    boolean O();
    boolean b0();
    long y();
    boolean I();
    boolean M();
    String f();
    boolean e0();
    String f0();
    boolean l();
    boolean B();
    long N();
    String Y();
    long Q();
    long c0();
    int o();
    boolean X();
    boolean s();

    default String getUserUid() {
        return f();
    }

    default String getRiderUid() {
        return f0();
    }

    default String getDataCompleted() {
        return Y();
    }

    default long getTimestamp() {
        return m();
    }

    default long getRetryFinishedServerCount() {
        return a();
    }

    default long getRetryFinishedServerTimestamp() {
        return y();
    }

    default long getTimestampBeginCheckNullTrip() {
        return N();
    }

    default long getInfoStatus() {
        return Q();
    }

    default long getPaymentStatus() {
        return c0();
    }

    default int getStateIndex() {
        return o();
    }

    default boolean isBillingShowed() {
        return X();
    }

    default boolean isRatingShowed() {
        return I();
    }

    default boolean isNotificationDeleted() {
        return G();
    }

    default boolean isFinishedFirestore() {
        return R();
    }

    default boolean isFinishedServer() {
        return g();
    }

    default boolean isCancelByDriver() {
        return r();
    }

    default boolean isCheckNullTrip() {
        return A();
    }

    default boolean isNullTrip() {
        return O();
    }

    default boolean isTimeoutTrip() {
        return b0();
    }

    default boolean isTimeoutTripImportant() {
        return M();
    }

    default boolean isAccepted() {
        return e0();
    }

    default boolean isUpdatedTimestampInDriverLocation() {
        return l();
    }

    default boolean isAppInfoUpdated() {
        return B();
    }

    default boolean isAutoAccept() {
        return s();
    }
}
