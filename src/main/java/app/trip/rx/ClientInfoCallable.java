/*
 * Pairs the given source with its h_3 field when the source is a g0.m.b.c.g, reading the field
 * through a cast to g0.m.b.c.r. For any other source, the second element of the pair is null.
 */
package app.trip.rx;

import kotlin.Pair;

import java.util.concurrent.Callable;

public final class ClientInfoCallable<V> implements Callable<Pair<g0.m.b.c.o, Object>> {
    public final g0.m.b.c.o source;

    public ClientInfoCallable(g0.m.b.c.o source) {
        this.source = source;
    }

    @Override
    public Pair<g0.m.b.c.o, Object> call() {
        Object router;
        g0.m.b.c.g container;
        g0.m.b.c.o source = this.source;
        if (source instanceof g0.m.b.c.g) {
            container = (g0.m.b.c.g) source;
        } else {
            container = null;
        }
        if (container != null) {
            router = ((g0.m.b.c.r) container).h_3;
        } else {
            router = null;
        }
        return new Pair<g0.m.b.c.o, Object>(source, router);
    }
}
