// Realm-generated accessor interface y0 (the "RealmProxyInterface" of LogEntry), as the entity overrides it.
package app.data.realm.trip;

public interface y0 {
    long a();
    String Z();
    boolean F();
}
