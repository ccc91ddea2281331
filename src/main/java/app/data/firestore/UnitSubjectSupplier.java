/*
 * Each invoke calls i0.d.z.a.c with Unit.INSTANCE and returns its result; the supplier itself
 * keeps no state.
 */
package app.data.firestore;

import kotlin.Unit;
import k0.t.b.Function0;
import k0.t.c.Lambda;

public final class UnitSubjectSupplier extends Lambda implements Function0 {
    public static final UnitSubjectSupplier INSTANCE = new UnitSubjectSupplier();

    @Override
    public Object invoke() {
        return i0.d.z.a.c(Unit.INSTANCE);
    }

    public UnitSubjectSupplier() {
        super(0);
    }
}
