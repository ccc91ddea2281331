/*
 * Builds a new CacheStore.CacheOptions from null, false, false and 7 on each invoke, so every
 * caller gets its own options object.
 */
package app.data.firestore;

import k0.t.b.Function0;
import k0.t.c.Lambda;

public final class DefaultCacheOptionsSupplier extends Lambda implements Function0 {
    public static final DefaultCacheOptionsSupplier INSTANCE = new DefaultCacheOptionsSupplier();

    @Override
    public Object invoke() {
        return new CacheStore.CacheOptions(null, false, false, 7);
    }

    public DefaultCacheOptionsSupplier() {
        super(0);
    }
}
