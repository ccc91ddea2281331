/*
 * Holds the PIN setup wiring. RouterModule gets a router by constructing a PinSetupModule, whose
 * constructor has the DispatchingAndroidInjector inject its router field. ViewModule builds the
 * view builder for the PIN setup layout under a given parent.
 */
package app.pin.setup;

import android.view.ViewGroup;

import app.resources.LayoutResources;

import dagger.android.DispatchingAndroidInjector;

public final class PinSetupModule {
    public PinSetupRouter router;

    public PinSetupModule(DispatchingAndroidInjector<Object> injector) {
        // createRouter reads router right after construction, so it returns whatever this
        // injection set; every createRouter call injects a new module instance.
        injector.inject(this);
    }

    public abstract static class RouterModule {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            private Companion() {}

            public final g0.m.b.c.o<?> createRouter(DispatchingAndroidInjector<Object> injector) {
                return new PinSetupModule(injector).router;
            }
        }
    }

    public abstract static class ViewModule {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            private Companion() {}

            public final g0.m.b.b.a.e_2.a createBuilder(ViewGroup parent) {
                return new g0.m.b.b.a.e_2.a(parent, LayoutResources.app_view_setup_pin, null, null, 12);
            }
        }
    }
}
