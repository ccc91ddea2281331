// Realm-generated accessor interface of DigitalMeterTrace as the "DigitalMeterTraceItem" table names its columns (index is sequence, type is sessionId).
package app.data.realm.trip;

public interface DigitalMeterTraceItemRealmInterface {

    long getTimestamp();

    double getLatitude();

    double getLongitude();

    double getExtraLatitude();

    double getExtraLongitude();

    boolean isSynced();

    int getIndex();

    Long getType();
}
