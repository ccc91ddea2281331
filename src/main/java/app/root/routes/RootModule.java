/*
 * Builds a module object from an injector and offers a static companion that returns that module's
 * router. The companion makes a new RootModule for the given injector and reads its router field.
 * Both the constructor and the companion stop on a null injector, and the companion also stops on
 * a null router instead of returning it.
 */
package app.root.routes;

import app.root.Injectable;
import app.root.routes.RootRouter;

import g0.m.b.c.o;

import h0.c.b;

import kotlin.jvm.internal.DefaultConstructorMarker;
import k0.t.c.Intrinsics;

/**
 *  RootModule
 */

public final class RootModule extends Injectable {

    // constructors

    public RootModule(b<Object> injector) {
        super(injector);
        // The check runs after super(injector), so the superclass constructor has already received
        // the injector; throw null ends the branch with a NullPointerException.
        if (injector == null) { Intrinsics.a("injector"); throw null; }
    }

    // nested classes

    public abstract static class RootModuleStatics {
        /**
         * One companion shared by all callers; RootRouterProvider reaches provideRootRouter
         * through it.
         */
        public static final RootModuleCompanion companion = new RootModuleCompanion(null);

        public static final class RootModuleCompanion {
            public RootModuleCompanion(DefaultConstructorMarker marker) {
            }

            public final o<?> provideRootRouter(b<Object> injector) {
                if (injector == null) { Intrinsics.a("injector"); throw null; }
                // Every call builds a new RootModule, so the router is read from a fresh module
                // each time.
                RootRouter router = new RootModule(injector).router;
                // A null router ends in throw null, so this method never returns null.
                if (router == null) {
                    Intrinsics.b("router");
                    throw null;
                }

                return router;
            }
        }
    }
}
