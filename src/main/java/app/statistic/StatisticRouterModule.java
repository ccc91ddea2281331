/*
 * Supplies the statistics screen's view parameters and its router. provideView builds view
 * parameters for the app_view_statistic layout under the given parent. provideRouter creates a
 * temporary module, lets the injector fill its router field, and returns that router. If injection
 * left the field null, it fails instead. The companions are reached through static fields and hold
 * no state.
 */
package app.statistic;

import android.view.ViewGroup;

import app.resources.LayoutResources;

import k0.t.c.DefaultConstructorMarker;
import k0.t.c.Intrinsics;

public final class StatisticRouterModule
{

    public StatisticRouter router;

    public StatisticRouterModule(h0.c.b androidinjector, DefaultConstructorMarker defaultconstructormarker)
    {
        // Injection must set router here, because provideRouter reads it right after construction.
        androidinjector.inject(this);
    }

    public abstract static class ViewProvider
    {

        public static final ViewProviderCompanion companion = new ViewProviderCompanion(null);

        public static final class ViewProviderCompanion
        {

            public ViewProviderCompanion(DefaultConstructorMarker defaultconstructormarker)
            {
            }

            public final g0.m.b.b.a.e_2.a provideView(ViewGroup parent)
            {
                if (parent == null)
                {
                    Intrinsics.a("parent");
                    throw null;
                }
                return new g0.m.b.b.a.e_2.a(parent, LayoutResources.app_view_statistic, null, null, 12);
            }
        }
    }

    public abstract static class RouterProvider
    {

        public static final Companion companion = new Companion(null);

        public static final class Companion
        {

            public Companion(DefaultConstructorMarker defaultconstructormarker)
            {
            }

            public final g0.m.b.c.o<?> provideRouter(h0.c.b<Object> injector)
            {
                if (injector == null)
                {
                    Intrinsics.a("injector");
                    throw null;
                }
                // Each call builds a new module, so each call returns whatever router the injector
                // supplies at that moment.
                StatisticRouter router = new StatisticRouterModule(injector, null).router;
                if (router == null)
                {
                    Intrinsics.b("router");
                    throw null;
                }
                return router;
            }
        }
    }

}
