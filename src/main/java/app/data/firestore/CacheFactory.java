/*
 * Builds a new CacheStore on every get, handing it the Logger the injected provider returns at
 * that moment.
 */
package app.data.firestore;

import app.trip.rx.Logger;

public final class CacheFactory implements h0.d.d {
    public final j0.a.a<Logger> dependencyProvider;

    public CacheFactory(j0.a.a<Logger> provider) {
        this.dependencyProvider = provider;
    }

    @Override
    public Object get() {
        return new CacheStore(this.dependencyProvider.get());
    }
}
