/*
 * A shared stateless instance that turns a Unit completion signal into InitialState.Success, the
 * counterpart of the Failed state InitErrorHandler emits; a null emission throws.
 */
package app.trip.rx;

import io.reactivex.functions.Function;
import kotlin.Unit;
import k0.t.c.Intrinsics;
import vn.fenradex.android.ui.app.AppInitializer;

public final class SuccessStateMapper<T, R> implements Function {
    public static final SuccessStateMapper INSTANCE = new SuccessStateMapper<>();

    @Override
    public final Object apply(Object it) {
        if (((Unit) it) != null) {
            return AppInitializer.InitialState.Success;
        }
        Intrinsics.a("it");
        throw null;
    }
}
