// Realm-generated accessor interface s0 (the "RealmProxyInterface" of TrackedItem), as the entity overrides it.
package app.data.realm.trip;

public interface s0 {
    long h();
    double b();
    String t();
    double c();
    String i();
    String d();
    String n();
}
