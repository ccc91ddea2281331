/*
 * Lets through only the first present Optional. The BooleanRef is shared, so once it is set, every
 * later value is dropped.
 */
package app.trip.manager;

import com.google.common.base.Optional;
import io.reactivex.functions.Predicate;
import k0.t.c.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FirstOnlineTripFilter<T> implements Predicate {
    public final Ref.BooleanRef onlineFlag;

    public FirstOnlineTripFilter(Ref.BooleanRef booleanRef) {
        this.onlineFlag = booleanRef;
    }

    @Override
    public boolean test(Object obj) {
        Optional optional = (Optional) obj;
        if (optional != null) {
            // For example, absent, present, present gives false, true, false.
            boolean z = (!optional.isPresent() || this.onlineFlag.element) ? false : true;
            if (z) {
                this.onlineFlag.element = true;
            }
            return z;
        }
        Intrinsics.throwParameterIsNullNPE("it");
        throw null;
    }
}
