/*
 * Lets fresh values through always and cached ones only until the first fresh value has passed,
 * keeping that state in the AtomicBoolean the caller supplies.
 */
package app.data.firestore;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FirstEmissionFilter<T> implements i0.d.v.l {
    public final AtomicBoolean emitted;

    public FirstEmissionFilter(AtomicBoolean atomicBoolean) {
        this.emitted = atomicBoolean;
    }

    @Override
    public final boolean test(Object obj) {
        MasterDataRepository.Cached cached = (MasterDataRepository.Cached) obj;
        if (cached != null) {
            // Cached values pass only until a fresh value has been let through.
            boolean accepted = false;
            // Example: cached, fresh, cached gives pass, pass, drop; once a fresh item sets
            // emitted, later cached values can no longer replace it.
            if (!cached.fromCache ? true : !this.emitted.get()) {
                accepted = true;
            }
            if (accepted) {
                if (!cached.fromCache) {
                    this.emitted.set(true);
                }
            }
            return accepted;
        }
        k0.t.c.i.a("data");
        throw null;
    }
}
