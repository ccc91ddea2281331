/*
 * Rx mapping function, shared as one INSTANCE, that pairs each incoming Triple with false in a
 * ValuePair.
 */
package app.droplocation.ui;

import app.trip.rx.Triple;
import app.trip.rx.ValuePair;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class MessageMapper<T, R> implements Function<T, R> {
    public static final MessageMapper INSTANCE = new MessageMapper<>();

    @Override
    public R apply(T input) {
        // The cast is unchecked, so a non-Triple input throws ClassCastException, and null is
        // reported through Intrinsics.a.
        Triple triple = (Triple) input;
        if (triple != null) {
            return (R) new ValuePair(triple, Boolean.valueOf(false));
        }
        Intrinsics.a("it");
        throw null;
    }
}
