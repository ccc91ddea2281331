/*
 * Builds CallManager.CallFlags from a Triple of three Booleans in a shuffled order: second, then
 * third, then first. For example, (true, false, false) becomes CallFlags(false, false, true). A
 * null slot throws at its not-null check instead of failing on unboxing, and the single INSTANCE
 * works because the mapper holds no state.
 */
package app.call;

import app.trip.rx.Triple;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class TripleToStateMapper<T, R> implements Function {
    public static final TripleToStateMapper INSTANCE = new TripleToStateMapper<>();

    @Override
    public Object apply(Object obj) {
        Triple triple = (Triple) obj;
        if (triple != null) {
            Object t = triple.first;
            Intrinsics.checkExpressionValueIsNotNull(t, "it.first");
            boolean booleanValue = ((Boolean) t).booleanValue();
            Object t2 = triple.second;
            Intrinsics.checkExpressionValueIsNotNull(t2, "it.second");
            boolean booleanValue2 = ((Boolean) t2).booleanValue();
            Object t3 = triple.third;
            Intrinsics.checkExpressionValueIsNotNull(t3, "it.third");
            return new CallManager.CallFlags(booleanValue2, ((Boolean) t3).booleanValue(), booleanValue);
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
    }
}
