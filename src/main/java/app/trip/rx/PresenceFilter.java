/*
 * Rx predicate that passes only Optionals holding a value, so later steps can call get() on them.
 * A null item fails with an exception instead.
 */
package app.trip.rx;

import com.google.common.base.Optional;
import io.reactivex.functions.Predicate;
import k0.t.c.Intrinsics;

public final class PresenceFilter<T> implements Predicate {
    public static final PresenceFilter instance = new PresenceFilter();

    @Override
    public final boolean test(Object it) {
        if (it != null) {
            return ((Optional) it).isPresent();
        }
        Intrinsics.throwParameterIsNull("it");
        throw null;
    }

    public PresenceFilter() {
    }
}
