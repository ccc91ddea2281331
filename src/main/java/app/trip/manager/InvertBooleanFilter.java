/*
 * Passes a Boolean only when it is false; TimerStartMapper uses it on the isPaymentProcessing
 * stream. A null input ends in a throw.
 */
package app.trip.manager;

import i0.d.v.Predicate;
import k0.t.c.Intrinsics;

public final class InvertBooleanFilter<T> implements Predicate {
    public static final InvertBooleanFilter INSTANCE = new InvertBooleanFilter<>();

    @Override
    public boolean test(Object o) {
        Boolean bool = (Boolean) o;
        if (bool != null) {
            return !bool.booleanValue();
        }
        Intrinsics.a("it");
        throw null;
    }
}
