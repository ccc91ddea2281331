/*
 * Unwraps a pair of Guava Optionals into a ValuePair of plain values, and an absent side becomes
 * null. For example, (Optional.of(x), absent) becomes (x, null).
 */
package app.cache;

import app.trip.rx.ValuePair;

import com.google.common.base.Optional;

import io.reactivex.functions.Function;

public final class OptionalPairMapper<T, R> implements Function<T, R> {
    public static final OptionalPairMapper INSTANCE = new OptionalPairMapper<>();

    @Override
    public Object apply(Object o) {
        ValuePair it = (ValuePair) o;
        Object first = ((Optional) it.getFirst()).orNull();
        return new ValuePair(first, ((Optional) it.getSecond()).orNull());
    }

}
