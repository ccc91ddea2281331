/*
 * Replaces every non-null Long tick with the same ValuePair given at construction, so a timer
 * stream keeps re-emitting one fixed value; a null tick throws.
 */
package app.call;

import app.trip.rx.ValuePair;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class ConstantMapper<T, R> implements Function {
    public final ValuePair value;

    public ConstantMapper(ValuePair valuePair) {
        this.value = valuePair;
    }

    @Override
    public Object apply(Object obj) {
        if (((Long) obj) != null) {
            return this.value;
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
    }
}
