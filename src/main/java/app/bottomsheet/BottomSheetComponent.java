/*
 * Produces the bottom sheet's view builder and router for injection. createRouter builds a fresh
 * component on each call; that component has the injector fill its public router field, and the
 * router is returned. createBuilder ties a parent ViewGroup to the dialog_bottom_sheet layout.
 * Both factories sit in static holders so providers can reach them without an instance.
 */
package app.bottomsheet;

import android.view.ViewGroup;

import app.resources.LayoutResources;

import g0.m.b.c.o;

public final class BottomSheetComponent {

    public BottomSheetPresenter router;

    public BottomSheetComponent(h0.c.b injector, k0.t.c.f marker) {
        // The router is set only here, by the injector; createRouter rejects the component if it
        // stays null.
        injector.inject(this);
    }

    public abstract static class BuilderHolder {

        public static final BuilderFactory factory = new BuilderFactory(null);

        public static final class BuilderFactory {

            public BuilderFactory(k0.t.c.f marker) {}

            public final g0.m.b.b.a.e_2.a createBuilder(ViewGroup parent) {
                if (parent == null) {
                    k0.t.c.i.a("parent");
                    throw null;
                }
                return new g0.m.b.b.a.e_2.a(parent, LayoutResources.dialog_bottom_sheet, null, null, 12);
            }
        }
    }

    public abstract static class RouterHolder {

        public static final RouterFactory factory = new RouterFactory(null);

        public static final class RouterFactory {

            public RouterFactory(k0.t.c.f marker) {}

            public final o<?> createRouter(h0.c.b<Object> injector) {
                if (injector == null) {
                    k0.t.c.i.a("injector");
                    throw null;
                }
                BottomSheetPresenter router = new BottomSheetComponent(injector, null).router;
                if (router == null) {
                    k0.t.c.i.b("router");
                    throw null;
                }
                return router;
            }
        }
    }
}
