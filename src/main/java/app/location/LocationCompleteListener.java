/*
 * A completion callback for a location request task that hands the finished task to the
 * LocationCallbackDisposable of its LazyRequestListener owner, which reports failures.
 */
package app.location;

public final class LocationCompleteListener<TResult> implements g0.h.a.c.q.d<Void> {
    public final LocationCallbackDisposable.LazyRequestListener owner;

    public LocationCompleteListener(LocationCallbackDisposable.LazyRequestListener lazyRequestListener) {
        this.owner = lazyRequestListener;
    }

    @Override // g0.h.a.c.q.d
    public final void a(g0.h.a.c.q.h<Void> task) {
        if (task != null) {
            LocationCallbackDisposable.forwardTaskComplete(this.owner.disposable, task);
        } else {
            k0.t.c.i.a("it");
            throw null;
        }
    }
}
