/*
 * Rx predicate that passes a ValuePair only when its second part is non-null. SoundBookingLoader
 * uses the shared INSTANCE to drop download results without a value before they reach
 * RepeatSuppressor, which throws on a null value.
 */
package app.trip.rx;

import io.reactivex.functions.Predicate;
import k0.t.c.Intrinsics;

public final class SecondPresentFilter<T> implements Predicate {
    public static final SecondPresentFilter INSTANCE;

    @Override
    public final boolean test(Object it) {
        if (it != null) {
            Object obj = ((ValuePair) it).second;
            if (obj != null) {
                return true;
            }
            return false;
        }
        Intrinsics.throwParameterIsNull("it");
        throw null;
    }

    public SecondPresentFilter() {
    }

    static {
        SecondPresentFilter filter = new SecondPresentFilter();
        INSTANCE = filter;
    }
}
