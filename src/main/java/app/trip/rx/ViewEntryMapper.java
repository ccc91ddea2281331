/*
 * Wraps each view with the fixed router provider into a new RouterUtil.GetViewData, one object per
 * view.
 */
package app.trip.rx;

import android.view.View;

public final class ViewEntryMapper<T, R> implements i0.d.v.k<View, RouterUtil.GetViewData> {
    public final g0.m.b.c.o routerProvider;

    public ViewEntryMapper(g0.m.b.c.o routerProvider) {
        this.routerProvider = routerProvider;
    }

    @Override
    public RouterUtil.GetViewData apply(View it) {
        return new RouterUtil.GetViewData(it, this.routerProvider);
    }
}
