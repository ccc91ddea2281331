/*
 * Bridges a g0.h.d.c0.h0_2 task to an i0.d.m emitter. The constructor registers this object as a
 * listener on the task's d and f members. Progress snapshots are forwarded with onNext, and the
 * completion callback forwards the final snapshot or the error before detaching. Dispose and
 * completion both end in detach, which unregisters and clears task and emitter so nothing more is
 * emitted. The callbacks and dispose all synchronize on this object.
 */
package app.trip.rx;

import g0.h.a.c.q.d;

public final class SnapshotTaskListener implements i0.d.t.b, d<g0.h.d.c0.h0_2.b>, g0.h.d.c0.f<g0.h.d.c0.h0_2.b> {
    public volatile boolean disposed = false;
    public volatile i0.d.m<? super g0.h.d.c0.h0_2.b> emitter;
    public volatile g0.h.d.c0.h0_2 task;

    public SnapshotTaskListener(i0.d.m<? super g0.h.d.c0.h0_2.b> emitter, g0.h.d.c0.h0_2 task) {
        this.emitter = emitter;
        this.task = task;
        if (task != null) {
            f0.b.k.c0.b(this);
            task.d.a(null, null, this);
        }
        if (task != null) {
            f0.b.k.c0.b(this);
            task.f.a(null, null, this);
        }
    }

    @Override
    public void a(g0.h.a.c.q.h<g0.h.d.c0.h0_2.b> task) {
        synchronized (this) {
            if (task == null) {
                k0.t.c.i.a("task");
                throw null;
            } else if (!this.disposed) {
                // Once disposed, the callback emits nothing. Otherwise an exception from the task
                // goes to onError, without onNext, and the listener detaches.
                Exception exception = task.a();
                i0.d.m<? super g0.h.d.c0.h0_2.b> observer;
                if (exception != null) {
                    observer = this.emitter;
                    if (observer != null) {
                        observer.onError(exception);
                    }
                    detach();
                } else {
                    // On success a non-null result is emitted before k() is called, then the
                    // listener detaches.
                    g0.h.d.c0.h0_2.b snapshot = task.b();
                    if (snapshot != null) {
                        observer = this.emitter;
                        if (observer != null) {
                            observer.onNext(snapshot);
                        }
                    }
                    observer = this.emitter;
                    if (observer != null) {
                        observer.k();
                    }
                    detach();
                }
            }
        }
    }

    public final void detach() {
        // Unregistering and task.a(...) happen only while task.d() is false and task.a() is null.
        // Task and emitter are cleared in every case, so later callbacks find a null emitter.
        if (!(this.task == null || this.task.d() || (this.task != null ? this.task.a() : null) != null)) {
            if (this.task != null) {
                this.task.a(new int[]{256, 32}, true);
            }
            if (this.task != null) {
                f0.b.k.c0.b(this);
                this.task.d.a(this);
            }
            if (this.task != null) {
                f0.b.k.c0.b(this);
                this.task.f.a(this);
            }
        }
        this.task = null;
        this.emitter = null;
    }

    public void a(g0.h.d.c0.h0_2.b snapshot) {
        synchronized (this) {
            if (snapshot != null) {
                i0.d.m<? super g0.h.d.c0.h0_2.b> observer = this.emitter;
                if (observer != null) {
                    observer.onNext(snapshot);
                }
            }
            else{
                k0.t.c.i.a("snapshot");
                throw null;
            }
        }
    }

    @Override
    public boolean a() {
        return disposed;
    }

    @Override
    public synchronized void dispose() {
        disposed = true;
        detach();
    }
}
