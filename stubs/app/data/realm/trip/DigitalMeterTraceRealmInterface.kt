// Realm-generated accessor interface of DigitalMeterTrace (its "RealmProxyInterface"), as the entity overrides it.
package app.data.realm.trip

interface DigitalMeterTraceRealmInterface {
    var timestamp: Long
    var latitude: Double
    var longitude: Double
    var extraLatitude: Double
    var extraLongitude: Double
    var isSynced: Boolean
    var sequence: Int
    var sessionId: Long?

    /** sequence under the name the "DigitalMeterTraceItem" table stores it by. */
    val index: Int
        get() = sequence

    /** sessionId under the name the "DigitalMeterTraceItem" table stores it by. */
    val type: Long?
        get() = sessionId
}
