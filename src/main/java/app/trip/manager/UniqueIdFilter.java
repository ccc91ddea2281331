/*
 * Passes a triple only when its first element is non-null and not in the seenIds set supplied by
 * the caller. The filter only reads the set and never adds ids to it.
 */
package app.trip.manager;

import app.trip.rx.Triple;
import app.trip.rx.ValuePair;
import i0.d.v.Predicate;
import k0.t.c.Intrinsics;

import java.util.HashSet;

public final class UniqueIdFilter<T> implements Predicate {
    public final HashSet seenIds;

    public UniqueIdFilter(HashSet hashSet) {
        this.seenIds = hashSet;
    }

    @Override
    public boolean test(Object o) {
        ValuePair triple = (Triple) o;
        if (triple != null) {
            Object first = triple.first;
            return first != null && !this.seenIds.contains(first);
        }
        Intrinsics.a("it");
        throw null;
    }
}
