package vn.fenradex.android.util.rx;

import f0.s.e_2;
import f0.s.g;
import f0.s.h;
import f0.s.o;

import i0.d.m;
import i0.d.t.b;

import k0.t.c.i;

/**
 * Lifecycle observer that forwards every lifecycle event to an observer and
 * removes itself from the owner's lifecycle when disposed.
 */
public final class LifecycleObserverObservableDisposable<T extends h> implements b, g {

    /**
     * Volatile so a() sees a dispose from another thread without taking the lock.
     */
    public volatile m<? super e_2.a> observer;
    public final T lifecycleOwner;

    /**
     * Constructor.
     *
     * @param observer to notify of events.
     * @param lifecycleOwner whose lifecycle events are observed.
     */
    public LifecycleObserverObservableDisposable(final m<? super e_2.a> observer, final T lifecycleOwner) {
        if (lifecycleOwner == null) {
            i.a("target");
            throw null;
        }
        this.observer = observer;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public synchronized void dispose() {
        // Cleared under the same lock as onStateChanged, so once dispose returns no further event
        // reaches the observer.
        observer = null;
        ((f0.s.i) lifecycleOwner.getLifecycle()).a_4.remove(this);
    }

    /**
     * Called when any lifecycle event occurs.
     *
     * @param owner calling the event.
     * @param event that occurred.
     */
    @o(e_2.a.ON_ANY)
    public final void onStateChanged(final h owner, final e_2.a event) {
        synchronized (this) {
            if (owner == null) {
                i.a("owner");
                throw null;
            }

            if (event == null) {
                i.a("event");
                throw null;
            }

            // Read once so the null check and the call use the same reference.
            final m<? super e_2.a> observer = this.observer;

            if (observer != null) {
                observer.onNext(event);
            }
        }
    }

    @Override
    public boolean a() {
        // Counts as disposed exactly when the observer has been cleared.
        return observer == null;
    }
}
