/*
 * Singleton predicate that keeps only present Optionals, so later steps can call get without it
 * throwing. A null element throws an NPE naming "it".
 */
package app.trip.manager;

import com.google.common.base.Optional;
import io.reactivex.functions.Predicate;
import k0.t.c.Intrinsics;

public final class ValidOptionalFilter<T> implements Predicate {
    public static final ValidOptionalFilter INSTANCE = new ValidOptionalFilter<>();

    @Override
    public boolean test(Object obj) {
        Optional optional = (Optional) obj;
        if (optional != null) {
            return optional.isPresent();
        }
        Intrinsics.throwParameterIsNullNPE("it");
        throw null;
    }
}
