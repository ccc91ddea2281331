/*
 * Supplies trip history view parameters. Each get() takes the current parent ViewGroup, builds the
 * parameters through the ViewFactory companion, and passes them to a1.c with a no-null message
 * before returning them.
 */
package app.rider.history;

import android.view.ViewGroup;

import g0.h.d.m.f0.a.a1;

public final class TripHistoryViewFactory implements h0.d.d {
    public final j0.a.a<ViewGroup> viewGroupProvider;

    @Override
    public Object get() {
        g0.m.b.b.a.e_2.a viewParams = TripHistoryRouterHolder.ViewFactoryHolder.companion.createTripHistoryView(this.viewGroupProvider.get());
        a1.c(viewParams, "Cannot return null from a non-@Nullable @Provides method");
        return viewParams;
    }

    public TripHistoryViewFactory(j0.a.a<ViewGroup> viewGroupProvider) {
        this.viewGroupProvider = viewGroupProvider;
    }
}
