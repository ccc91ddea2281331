// Realm-generated accessor interface of KeyValueEntity (its "RealmProxyInterface"), as the entity overrides it.
package app.data.realm.trip

interface KeyValueRealmInterface {
    var key: String?
    var value: String?
}
