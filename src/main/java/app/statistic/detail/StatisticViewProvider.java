/*
 * Supplies the view holder for this screen. Each get call takes a parent ViewGroup from
 * parentProvider, asks the component's ViewFactory to build the statistic detail layout holder
 * with that parent, and returns the result.
 */
package app.statistic.detail;

import android.view.ViewGroup;

import g0.h.d.m.f0.a.a1;

public final class StatisticViewProvider implements h0.d.d {
    public final j0.a.a<ViewGroup> parentProvider;

    @Override
    public Object get() {
        ViewGroup parent = this.parentProvider.get();
        g0.m.b.b.a.e_2.a viewParams = StatisticDetailComponent.ViewFactories.factory.createView(parent);
        a1.c(viewParams, "Cannot return null from a non-@Nullable @Provides method");
        return viewParams;
    }

    public StatisticViewProvider(j0.a.a<ViewGroup> parentProvider) {
        this.parentProvider = parentProvider;
    }
}
