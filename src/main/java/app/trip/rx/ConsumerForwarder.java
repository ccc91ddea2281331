/*
 * Forwards each value to the scoped observer's onNextAction. The action is read again on every
 * call, so one assigned later is used. While it is null, values are dropped.
 */
package app.trip.rx;

import vn.fenradex.android.util.AndroidLifecycleScopeProvider.ScopedObserver;

public final class ConsumerForwarder<T> implements i0.d.v.e_2<T> {
    public final ScopedObserver observer;

    public ConsumerForwarder(ScopedObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void accept(T t) {
        i0.d.v.e_2 onNextAction = this.observer.onNextAction;
        if (onNextAction != null) {
            onNextAction.accept(t);
        }
    }
}
