// Name app.data.realm.trip.internal.RealmObjectProxy of io.realm.internal.RealmObjectProxy (initProxy = realm$injectObjectContext, getProxyState = realmGet$proxyState).
package app.data.realm.trip.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy extends io.realm.internal.RealmObjectProxy {

    void initProxy();

    ProxyState<?> getProxyState();

    /**
     * Realm's own interface leaves this method abstract; this stub defaults it to initProxy.
     */
    @Override
    default void realm$injectObjectContext() {
        initProxy();
    }
}
