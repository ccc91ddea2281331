// Realm-generated accessor interface a1 (the "RealmProxyInterface" of AppStatus), as the entity overrides it.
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
}
