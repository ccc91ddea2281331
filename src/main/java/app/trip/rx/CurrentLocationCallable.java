/*
 * When called, builds a RouterUtil.GetViewData whose first argument is the h_3 field, read through
 * a g0.m.b.c.r cast, if the source is a g0.m.b.c.g, and null otherwise; the source itself is
 * passed as the second argument.
 */
package app.trip.rx;

import java.util.concurrent.Callable;

public final class CurrentLocationCallable<V> implements Callable {
    public final g0.m.b.c.o source;

    @Override
    public final Object call() {
        g0.m.b.c.o source = this.source;
        g0.m.b.c.g viewSource = source instanceof g0.m.b.c.g ? (g0.m.b.c.g) source : null;
        return new RouterUtil.GetViewData(viewSource != null ? ((g0.m.b.c.r) viewSource).h_3 : null, source);
    }

    public CurrentLocationCallable(g0.m.b.c.o source) {
        this.source = source;
    }
}
