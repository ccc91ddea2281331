/*
 * Wiring for the single-pick screen. ControllerProvider builds a module, lets the injector fill
 * its router and returns that router; ViewFactory builds the view params from the parent and the
 * single-pick layout.
 */
package app.location.singlepick;

import android.view.ViewGroup;

import app.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import k0.t.c.Intrinsics;

public final class SinglePickModule {
    public SinglePickView router;

    public SinglePickModule(h0.c.b injector, DefaultConstructorMarker marker) {
        // This call must set router, because singlePickProvider reads it right afterwards and
        // throws when it is null.
        injector.inject(this);
    }

    public abstract static class ControllerProvider {
        public static final Companion companion = new Companion(null);

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {}

            public final g0.m.b.c.o<?> singlePickProvider(h0.c.b<Object> injector) {
                if (injector == null) {
                    Intrinsics.a("injector");
                    throw null;
                }
                // A new module is made per call, so each router comes from its own inject call.
                SinglePickView router = new SinglePickModule(injector, null).router;
                if (router == null) {
                    Intrinsics.b("router");
                    throw null;
                }
                return router;
            }
        }
    }

    public abstract static class ViewFactory {
        public static final Companion companion = new Companion(null);

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {}

            /**
             * The parent is required; a null one ends in a throw before any params are built.
             */
            public final g0.m.b.b.a.e_2.a viewParams(ViewGroup parent) {
                if (parent == null) {
                    Intrinsics.a("parent");
                    throw null;
                }
                return new g0.m.b.b.a.e_2.a(parent, R.layout.app_view_single_pick_location, null, null, 12);
            }
        }
    }
}
