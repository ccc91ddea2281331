/*
 * Immutable holder of two values with equality on both parts; the sound streams use it to carry a
 * Boolean flag with a value.
 */
package app.trip.rx;

import kotlin.jvm.internal.Intrinsics;

public class ValuePair<T, R> {
    public final T first;
    public final R second;

    public ValuePair(T t, R r) {
        first = t;
        second = r;
    }

    public final T getFirst() {
        return first;
    }

    public final R getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValuePair)) {
            return false;
        }
        ValuePair dataPair = (ValuePair) other;
        // Two pairs are equal when each part is equal or both are null, so (false, 7) equals
        // another (false, 7).
        return !(!Intrinsics.areEqual(first, dataPair.first) || !Intrinsics.areEqual(second, dataPair.second));
    }

    @Override
    public int hashCode() {
        int i = 0;
        // The hash is 31 times the first part's hash plus the second part's, with null counting as
        // 0; hashes 2 and 5 give 67.
        int result = (first != null ? first.hashCode() : 0) * 31;
        if (second != null) {
            i = second.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        return new StringBuilder("Data2(first=").append(first).append(", second=").append(second).append(')').toString();
    }
}
