/*
 * Holds a cache, key and options and, when invoked, passes them to CacheStore.b after casting them
 * to CacheStore, String and CacheStore.CacheOptions, so type errors surface only on invoke.
 */
package app.data.firestore;

import k0.t.b.Function0;
import k0.t.c.Lambda;

public final class CacheStoreAction extends Lambda implements Function0 {
    public final int index;
    public final Object cache;
    public final Object key;
    public final Object options;

    public CacheStoreAction(int index, Object cache, Object key, Object options) {
        super(0);
        this.index = index;
        this.cache = cache;
        this.key = key;
        this.options = options;
    }

    @Override
    public final Object invoke() {
        // Both index 0 and index 1 lead to the same CacheStore.b call; any other index throws a
        // NullPointerException.
        int variant = index;
        if (variant != 0) {
            if (variant != 1) {
                throw null;
            } else {
                return CacheStore.b((CacheStore)cache, (String)key, (CacheStore.CacheOptions)options);
            }
        } else {
            return CacheStore.b((CacheStore)cache, (String)key, (CacheStore.CacheOptions)options);
        }
    }
}
