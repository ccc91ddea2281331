package app.data.firestore;

import io.reactivex.functions.Predicate;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Lets the cached config through only until a remote config has passed; remote configs always pass.
 */
public final class ConfigFreshFilter implements Predicate<Object> {
    public final AtomicBoolean remoteEmitted;

    public ConfigFreshFilter(AtomicBoolean remoteEmitted) {
        this.remoteEmitted = remoteEmitted;
    }

    @Override
    public boolean test(Object value) {
        MasterDataRepository.Cached<?> cached = (MasterDataRepository.Cached<?>) value;
        if (!cached.fromCache) {
            remoteEmitted.set(true);
            return true;
        }
        return !remoteEmitted.get();
    }
}
