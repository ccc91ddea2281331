/*
 * A shared stateless mapper that turns each Unit into 0.0f; TimeoutFlowMapper uses it to report a
 * finished timeout command as a zero timeout.
 */
package app.trip.rx;

import io.reactivex.functions.Function;
import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class ZeroFloatMapper<T, R> implements Function {
    public static final ZeroFloatMapper INSTANCE = new ZeroFloatMapper<>();

    @Override
    public final Object apply(Object it) {
        if (((Unit) it) != null) {
            return Float.valueOf(0.0f);
        }
        Intrinsics.a("it");
        throw null;
    }
}
