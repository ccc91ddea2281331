/*
 * Requests one asynchronous result from a FirebaseUser through user.a(forceRefresh) and delivers
 * it to one observer. b(observer) gives an IdTokenListener to observer.a, then attaches that
 * listener to the task returned by the user. When the task finishes, a failure goes to onError.
 * Otherwise a non-null result goes to onNext, followed by k(). Either way the listener clears its
 * observer; dispose() does the same to stop later delivery, and a() reports disposal from that
 * field.
 */
package app.location;

public final class IdTokenObservable extends i0.d.h<g0.h.d.m.s> {
    public final com.google.firebase.auth.FirebaseUser user;
    public final boolean forceRefresh;

    public static final class IdTokenListener implements g0.h.a.c.q.d<g0.h.d.m.s>, i0.d.t.b {
        public volatile i0.d.m<? super g0.h.d.m.s> observer;

        @Override // g0.h.a.c.q.d
        public void a(g0.h.a.c.q.h<g0.h.d.m.s> task) {
            synchronized (this) {
                if (task != null) {
                    Exception exception = task.a();
                    if (exception != null) {
                        i0.d.m<? super g0.h.d.m.s> currentObserver = this.observer;
                        if (currentObserver != null) {
                            currentObserver.onError(exception);
                        }
                        // Clearing the observer after an error makes a() report disposed, and any
                        // later callback finds nothing to notify.
                        this.observer = null;
                    } else {
                        g0.h.d.m.s result = task.b();
                        // A successful task with a null result still completes the observer, only
                        // without an onNext.
                        if (result != null) {
                            i0.d.m<? super g0.h.d.m.s> currentObserver = this.observer;
                            if (currentObserver != null) {
                                currentObserver.onNext(result);
                            }
                        }
                        // The field is read again because onNext may dispose this listener on the
                        // same thread, which clears it; then k() is skipped.
                        i0.d.m<? super g0.h.d.m.s> completingObserver = this.observer;
                        if (completingObserver != null) {
                            completingObserver.k();
                        }
                        this.observer = null;
                    }
                } else {
                    k0.t.c.i.a("task");
                    throw null;
                }
            }
        }

        public IdTokenListener(i0.d.m<? super g0.h.d.m.s> observer) {
            this.observer = observer;
        }

        @Override // i0.d.t.b
        public boolean a() {
            return this.observer == null;
        }

        @Override // i0.d.t.b
        public synchronized void dispose() {
            this.observer = null;
        }
    }

    public IdTokenObservable(com.google.firebase.auth.FirebaseUser user, boolean forceRefresh, int mask) {
        super();
        // Bit 2 of mask marks an omitted forceRefresh argument, which then defaults to false.
        forceRefresh = (mask & 2) != 0 ? false : forceRefresh;
        if (user != null) {
            this.user = user;
            this.forceRefresh = forceRefresh;
            return;
        }
        k0.t.c.i.a("user");
        throw null;
    }

    @Override // i0.d.h
    public void b(i0.d.m<? super g0.h.d.m.s> observer) {
        if (observer != null) {
            IdTokenListener listener = new IdTokenListener(observer);
            // The observer holds the listener before the task is requested, so an early dispose
            // still suppresses delivery when the task completes.
            observer.a(listener);
            this.user.a(this.forceRefresh).a(listener);
            return;
        }
        k0.t.c.i.a("observer");
        throw null;
    }
}
