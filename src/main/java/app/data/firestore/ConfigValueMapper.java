/*
 * Unwraps a Cached and wraps its value with fromNullable, so a null value, as from an unreadable
 * cache entry, becomes absent.
 */
package app.data.firestore;

import com.google.common.base.Optional;

import io.reactivex.functions.Function;

/**
 * A Cached config to Optional of its value.
 */
public final class ConfigValueMapper implements Function<Object, Object> {
    public static final ConfigValueMapper INSTANCE = new ConfigValueMapper();

    private ConfigValueMapper() {
    }

    @Override
    public Object apply(Object value) {
        return Optional.fromNullable(((MasterDataRepository.Cached<?>) value).value);
    }
}
