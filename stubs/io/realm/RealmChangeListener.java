// Stand-in for io.realm.RealmChangeListener (Realm's native library cannot load here).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
