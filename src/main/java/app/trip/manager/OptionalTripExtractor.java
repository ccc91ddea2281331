/*
 * Unwraps an Optional to its trip entity wrapper. Guava's get throws IllegalStateException on an
 * absent value, so absent values must be filtered out upstream.
 */
package app.trip.manager;

import app.data.entity.TripEntity.TripEntityWrapper;
import com.google.common.base.Optional;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class OptionalTripExtractor<T, R> implements Function {
    public static final OptionalTripExtractor INSTANCE = new OptionalTripExtractor<>();

    @Override
    public Object apply(Object obj) {
        Optional optional = (Optional) obj;
        if (optional != null) {
            return (TripEntityWrapper) optional.get();
        }
        Intrinsics.throwParameterIsNullNPE("it");
        throw null;
    }
}
