/*
 * Maps each ValuePair of a Boolean flag and a value to that value, remembering in a shared Ref the
 * last pair it stored. A pair flagged true is never replaced by a later pair flagged false. The
 * Ref is the only state kept, and in SoundBookingLoader it starts empty.
 */
package app.trip.rx;

import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RepeatSuppressor<T, R> implements Function<T, R> {
    public final Ref.ObjectRef lastRef;

    @Override
    public final Object apply(Object it) {
        if (it != null) {
            ValuePair data2 = (ValuePair) it;
            if (this.lastRef.element != null) {
                // Once a non-default value was seen, later default values keep the previous one.
                if (!((Boolean) data2.first)) {

                    ValuePair data22 = (ValuePair) this.lastRef.element;

                    // Worked case: (true, uri) arrives and is stored, then the fallback (false,
                    // id) returns uri without being stored. A later (true, other) still replaces
                    // it. A false-flagged pair arriving first is stored and its value emitted.
                    if (!(data22 == null || !((Boolean) data22.first)
                            .booleanValue())) {
                        ValuePair data23 = (ValuePair) this.lastRef.element;
                        if (data23 != null) {
                            Object result = data23.second;
                            if (result != null) {
                                return result;
                            }
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            }
            // A null value in the pair fails with an exception rather than being emitted, since
            // RxJava 2 streams cannot carry null.
            this.lastRef.element = data2;
            Object result2 = data2.second;
            if (result2 != null) {
                return result2;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwParameterIsNull("it");
        throw null;
    }

    public RepeatSuppressor(Ref.ObjectRef lastRef) {
        this.lastRef = lastRef;
    }
}
