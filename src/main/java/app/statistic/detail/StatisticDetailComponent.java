/*
 * Holds the static entry points that build this screen. ViewFactory creates the view holder for
 * the statistic detail layout inside a given parent. RouterFactory creates a short-lived
 * component, hands it to the injector and returns the router the injector placed on it. The router
 * field is the only state ever read from a component.
 */
package app.statistic.detail;

import android.view.ViewGroup;

import app.resources.LayoutResources;

public final class StatisticDetailComponent {

    public StatisticDetailRouter router;

    /**
     * The injector has to set router here, because createRouter reads the field immediately
     * afterward and throws if it is still null.
     */
    private StatisticDetailComponent(h0.c.b<Object> injector) {
        injector.inject(this);
    }

    public abstract static class ViewFactories {

        public static final ViewFactory factory = new ViewFactory();

        public static final class ViewFactory {

            private ViewFactory() {}
            
            /**
             * A null parent ends in an exception before any view holder is built.
             */
            public final g0.m.b.b.a.e_2.a createView(ViewGroup parent) {
                if (parent == null) {
                    k0.t.c.i.a("parent");
                    throw null;
                }
                return new g0.m.b.b.a.e_2.a(parent, LayoutResources.app_view_statistic_detail, null, null, 12);
            }
        }
    }

    public abstract static class RouterFactories {

        public static final RouterFactory factory = new RouterFactory();

        public static final class RouterFactory {

            private RouterFactory() {}

            /**
             * Each call constructs a new component, so nothing is shared between two created
             * routers except what the injector itself supplies. A null injector throws instead.
             */
            public final g0.m.b.c.o<?> createRouter(h0.c.b<Object> injector) {
                if (injector != null) {
                    StatisticDetailRouter router = new StatisticDetailComponent(injector).router;
                    if (router == null) {
                        k0.t.c.i.b("router");
                        throw null;
                    }
                    return router;
                }
                k0.t.c.i.a("injector");
                throw null;
            }
        }
    }
}
