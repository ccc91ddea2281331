// Stand-in for io.realm.OrderedRealmCollectionChangeListener (Realm's native library cannot load here).
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
