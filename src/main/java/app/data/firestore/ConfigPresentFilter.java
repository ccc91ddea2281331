/*
 * Passes a value only when, taken as a Guava Optional, it holds something; a value of any other
 * type throws ClassCastException.
 */
package app.data.firestore;

import com.google.common.base.Optional;

import io.reactivex.functions.Predicate;

/**
 * Passes only a present config.
 */
public final class ConfigPresentFilter implements Predicate<Object> {
    public static final ConfigPresentFilter INSTANCE = new ConfigPresentFilter();

    private ConfigPresentFilter() {
    }

    @Override
    public boolean test(Object value) {
        return ((Optional<?>) value).isPresent();
    }
}
