/*
 * Maps any non-null b value to Unit.INSTANCE and drops its content, while a null input throws. The
 * class has no fields, so the single INSTANCE can be shared.
 */
package app.cache;

import g0.h.d.c0.h0_2.b;
import i0.d.v.Function;
import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class UnitMapper<T, R> implements Function<T, R> {
    public static final UnitMapper INSTANCE = new UnitMapper<>();

    @Override
    public Object apply(Object obj) {
        if (((b) obj) != null) {
            return Unit.INSTANCE;
        }
        Intrinsics.a("it");
        throw null;
    }
}
