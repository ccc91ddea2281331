/*
 * Stateless Rx function that discards any non-null Optional and returns Unit.INSTANCE; a null item
 * throws NullPointerException through throw null.
 */
package app.trip.manager;

import com.google.common.base.Optional;
import io.reactivex.functions.Function;
import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class UnitMapper<T, R> implements Function<T, R> {
    public static final UnitMapper INSTANCE = new UnitMapper<>();

    @Override
    public Object apply(Object o) {
        if ((Optional) o == null) {
            Intrinsics.a("it");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
