/*
 * Hands every error straight to the scoped observer's onError; this is the error counterpart of
 * ConsumerForwarder.
 */
package app.trip.rx;

import vn.fenradex.android.util.AndroidLifecycleScopeProvider.ScopedObserver;

public final class ErrorForwarder<T> implements i0.d.v.e_2<Throwable> {
    public final ScopedObserver observer;

    public ErrorForwarder(ScopedObserver observer) {
        this.observer = observer;
    }

    @Override
    public void accept(Throwable it) {
        this.observer.onError(it);
    }
}
