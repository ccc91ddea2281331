/*
 * Turns one finished task into a single result for one observer: success emits true and then calls
 * k(), while failure calls onError.
 */
package app.location;

public final class LocationSettingsTaskListener implements i0.d.t.b, g0.h.a.c.q.d<g0.h.a.c.j.f> {
    public volatile i0.d.m<? super Boolean> observer;
    public LocationSettingsTaskListener(i0.d.m<? super Boolean> observer) {
        this.observer = observer;
    }

    @Override
    public boolean a() {
        return this.observer == null;
    }

    /**
     * dispose only clears the observer; the task keeps running, and its later callback finds
     * nothing to notify.
     */
    @Override
    public void dispose() {
        this.observer = null;
    }

    @Override
    public void a(g0.h.a.c.q.h<g0.h.a.c.j.f> task) {
        if (task != null) {
            Exception exception = task.a();
            if (exception != null) {
                i0.d.m<? super Boolean> currentObserver = this.observer;
                if (currentObserver != null) {
                    currentObserver.onError(exception);
                }
            } else {
                i0.d.m<? super Boolean> currentObserver = this.observer;
                if (currentObserver != null) {
                    currentObserver.onNext(true);
                }
                // The field is read again so that a dispose made during onNext skips k().
                i0.d.m<? super Boolean> completingObserver = this.observer;
                if (completingObserver != null) {
                    completingObserver.k();
                }
            }
            // Clearing after either outcome makes a() report disposed and turns any later callback
            // into a no-op.
            this.observer = null;
            return;
        }
        k0.t.c.i.a("task");
        throw null;
    }
}
