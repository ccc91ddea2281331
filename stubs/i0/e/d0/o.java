// Shrunk name i0.e.d0.o of io.realm.internal.RealmObjectProxy (k() = realm$injectObjectContext, e() = realmGet$proxyState). The in-memory store keeps the entities themselves, so no object it hands out is a proxy.
package i0.e.d0;

public interface o extends io.realm.RealmModel {

    void k();

    i0.e.n<?> e();
}
