// Stand-in for io.realm.internal.RealmObjectProxy (Realm's native library cannot load here): a generated proxy, given its realm and row while it is built (RealmObject's constructor asks for that).
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
