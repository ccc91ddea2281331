/*
 * Maps each non-null Long to the WeakReference in the third slot of the Triple passed at
 * construction; the Long's value itself is never used.
 */
package app.call;

import app.trip.rx.Triple;
import java.lang.ref.WeakReference;

public final class ActivityRefMapper<T, R> implements i0.d.v.k<T, R> {
    public final Triple triple;

    public ActivityRefMapper(Triple triple) {
        this.triple = triple;
    }

    @Override
    public Object apply(Object obj) {
        if (((Long) obj) == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        return (WeakReference) this.triple.third;
    }
}
