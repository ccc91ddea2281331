/*
 * Wraps each trip state in a present Optional, so the mapped streams share one type with their
 * absent fallbacks; FIRST and SECOND behave identically.
 */
package app.map;

import app.booking.map.TripStateProvider;

import com.google.common.base.Optional;

import io.reactivex.functions.Function;

public final class OptionalWrapper implements Function<TripStateProvider, Optional<TripStateProvider>> {
    public static final OptionalWrapper FIRST = new OptionalWrapper();
    public static final OptionalWrapper SECOND = new OptionalWrapper();

    @Override
    public Optional<TripStateProvider> apply(TripStateProvider it) {
        return Optional.of(it);
    }
}
