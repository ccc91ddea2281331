/*
 * An Rx mapping step that stores each pair's first value, cast to Flag, in a shared Ref holder so
 * that code holding the same Ref can read it later. It then returns i0.d.h.j().
 */
package app.call;

import e.a.a.d.contracts.Flag;
import app.trip.rx.ValuePair;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Ref;

public final class StateCapture<T, R> implements Function {
    public final Ref.ObjectRef $stateHolder;

    @Override
    public Object apply(Object o) {
        ValuePair valuePair = (ValuePair) o;
        this.$stateHolder.element = (Flag) valuePair.first;
        return i0.d.h.j();
    }

    public StateCapture(Ref.ObjectRef objectRef) {
        this.$stateHolder = objectRef;
    }
}
