/*
 * Treats two pairs as equal when their first elements are equal, comparing null-safely through
 * Intrinsics.areEqual and ignoring the second elements.
 */
package app.trip.rx;

import kotlin.jvm.internal.Intrinsics;

public final class StateEqualityComparator<T1, T2> implements i0.d.v.c<ValuePair, ValuePair> {
    public static final StateEqualityComparator INSTANCE = new StateEqualityComparator<>();

    @Override
    public boolean a(ValuePair left, ValuePair right) {
        return Intrinsics.areEqual(left.first, right.first);
    }

    public StateEqualityComparator() {
    }
}
