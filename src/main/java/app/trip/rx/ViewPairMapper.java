/*
 * Pairs each emitted view with the fixed router provider, with the provider first and the view
 * second, creating a new Pair per view.
 */
package app.trip.rx;

import android.view.View;

import kotlin.Pair;

public final class ViewPairMapper<T, R> implements i0.d.v.k<View, Pair<g0.m.b.c.o, View>> {
    public final g0.m.b.c.o routerProvider;

    public ViewPairMapper(g0.m.b.c.o routerProvider) {
        this.routerProvider = routerProvider;
    }

    @Override
    public Pair<g0.m.b.c.o, View> apply(View it) {
        return new Pair<g0.m.b.c.o, View>(this.routerProvider, it);
    }
}
