/*
 * Subscribes each observer to the lifecycle of a target through one
 * LifecycleObserverObservableDisposable.
 */
package app.location;

import vn.fenradex.android.util.rx.LifecycleObserverObservableDisposable;

public final class LifecycleObservable<T extends f0.s.h> extends i0.d.h<f0.s.e_2.a> {
    public final T target;

    public LifecycleObservable(T target) {
        super();
        if (target != null) {
            this.target = target;
            return;
        }
        k0.t.c.i.a("target");
        throw null;
    }

    @Override // i0.d.h
    public void b(i0.d.m<? super f0.s.e_2.a> observer) {
        if (observer != null) {
            LifecycleObserverObservableDisposable<T> lifecycleObserverObservableDisposable = new LifecycleObserverObservableDisposable<>(observer, this.target);
            // One object serves both roles: it is added to the target's lifecycle and handed to
            // the observer through observer.a.
            this.target.getLifecycle().a(lifecycleObserverObservableDisposable);
            observer.a(lifecycleObserverObservableDisposable);
            return;
        }
        k0.t.c.i.a("observer");
        throw null;
    }
}
