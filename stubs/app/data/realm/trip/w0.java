// Realm-generated accessor interface w0 (the "RealmProxyInterface" of LogFileRecord), as the entity overrides it.
package app.data.realm.trip;

public interface w0 {
    long a();
    String i();
    boolean z();
}
