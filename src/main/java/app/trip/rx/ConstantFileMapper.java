/*
 * Ignores the Unit it receives and returns the File given at construction for each non-null
 * emission, turning a completion signal into that file; null input throws.
 */
package app.trip.rx;

import io.reactivex.functions.Function;
import java.io.File;
import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class ConstantFileMapper<T, R> implements Function {
    public final File file;

    @Override
    public final Object apply(Object it) {
        if (((Unit) it) != null) {
            return this.file;
        }
        Intrinsics.a("it");
        throw null;
    }

    public ConstantFileMapper(File file) {
        this.file = file;
    }
}
