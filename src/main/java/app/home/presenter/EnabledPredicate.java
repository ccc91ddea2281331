/*
 * A stateless filter, shared through INSTANCE, that tests a ValuePair by calling b() on the
 * Optional held in its first slot. A null pair, or a first slot that is not an Optional, throws.
 */
package app.home.presenter;

import app.trip.rx.ValuePair;
import g0.h.b.a.Optional;
import i0.d.v.Predicate;
import k0.t.c.Intrinsics;

public final class EnabledPredicate<T> implements Predicate {
    public static final EnabledPredicate INSTANCE = new EnabledPredicate<>();

    @Override
    public boolean test(Object o) {
        ValuePair it = (ValuePair) o;
        if (it == null) {
            Intrinsics.a("it");
            throw null;
        }
        Object first = it.first;
        Intrinsics.a(first, "it.first");
        return ((Optional) first).b();
    }
}
