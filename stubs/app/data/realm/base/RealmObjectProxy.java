// Name app.data.realm.base.RealmObjectProxy of io.realm.internal.RealmObjectProxy (injectRealmAccessor = realm$injectObjectContext).
package app.data.realm.base;

import io.realm.ProxyState;

public interface RealmObjectProxy extends io.realm.internal.RealmObjectProxy {

    void injectRealmAccessor();

    ProxyState<?> realmGet$proxyState();

    /**
     * Realm's own interface leaves this method abstract; this stub defaults it to
     * injectRealmAccessor.
     */
    @Override
    default void realm$injectObjectContext() {
        injectRealmAccessor();
    }
}
