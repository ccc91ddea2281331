/*
 * Maps any non-null g0.h.b.a.i value to Unit.INSTANCE, discarding the value itself; a null input
 * ends in the throw instead.
 */
package app.data.firestore;

import i0.d.v.Function;
import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class UnitResultMapper<T, R> implements Function {
    public static final UnitResultMapper INSTANCE = new UnitResultMapper<>();

    @Override
    public Object apply(Object p0) {
        g0.h.b.a.i value = (g0.h.b.a.i) p0;
        if (value == null) {
            Intrinsics.a("it");
            throw null;
        } else {
            return Unit.INSTANCE;
        }
    }
}
