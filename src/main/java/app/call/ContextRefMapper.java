/*
 * Replaces each non-null Long tick with the WeakReference in the third slot of the stored Triple,
 * reading that slot again on every tick; a null tick throws.
 */
package app.call;

import app.trip.rx.Triple;
import io.reactivex.functions.Function;
import java.lang.ref.WeakReference;
import k0.t.c.Intrinsics;

public final class ContextRefMapper<T, R> implements Function {
    public final Triple triple;

    public ContextRefMapper(Triple triple) {
        this.triple = triple;
    }

    @Override
    public Object apply(Object obj) {
        if (((Long) obj) != null) {
            return (WeakReference) this.triple.third;
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
    }
}
