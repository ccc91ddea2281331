/*
 * Action that, when run, completes the scoped observer by calling its complete method; it holds no
 * other state.
 */
package app.trip.rx;

import vn.fenradex.android.util.AndroidLifecycleScopeProvider.ScopedObserver;

public final class LifecycleCompletableAction implements i0.d.v.a {
    public final ScopedObserver observer;

    public LifecycleCompletableAction(ScopedObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void run() {
        observer.complete();
    }
}
