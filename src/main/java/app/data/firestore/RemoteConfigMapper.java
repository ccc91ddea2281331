package app.data.firestore;

import com.google.common.base.Optional;

import io.reactivex.functions.Function;

/**
 * Wraps a config read from Firestore as a Cached that is not from the cache.
 */
public final class RemoteConfigMapper implements Function<Object, Object> {
    public static final RemoteConfigMapper INSTANCE = new RemoteConfigMapper();

    private RemoteConfigMapper() {
    }

    @Override
    public Object apply(Object value) {
        return new MasterDataRepository.Cached<>(((Optional<?>) value).orNull(), false);
    }
}
