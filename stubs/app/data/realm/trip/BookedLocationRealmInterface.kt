// Realm-generated accessor interface of BookedLocation (its "RealmProxyInterface"), as the entity overrides it.
package app.data.realm.trip

interface BookedLocationRealmInterface {
    var latitude: Double
    var longitude: Double
    var label: String?
    var index: Int
    var timestamp: Long
}
