/*
 * Decides which MasterDataRepository.Cached items pass, using one AtomicBoolean shared with the
 * code that builds the stream: null values never pass, and cached items pass only until a
 * non-cached item has passed.
 */
package app.data.firestore;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Lets non-null values from MasterDataRepository through, dropping cached values once a remote value has passed.
 */
public final class FreshValueFilter<T> implements i0.d.v.l {

    public final AtomicBoolean networkEmitted;

    @Override
    public boolean test(Object data) {
        MasterDataRepository.Cached cached = (MasterDataRepository.Cached) data;
        if(cached == null) {
            k0.t.c.i.a("data");
            throw null;
        } else {
            boolean valid = cached.value != null && (!cached.fromCache || !networkEmitted.get());
            // Only a passing non-cached item sets the flag, so a remote item with a null value
            // leaves cached items admitted.
            if(valid && !cached.fromCache) {
                networkEmitted.set(true);
            }
            return valid;
        }
    }

    public FreshValueFilter(AtomicBoolean networkEmitted) {
        this.networkEmitted = networkEmitted;
    }

}
