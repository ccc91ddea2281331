/*
 * Holds the create-transaction wiring. CreateTransactionRouterModule gets a router by constructing
 * a module, whose constructor has the DispatchingAndroidInjector inject the public router field,
 * and then returns that field. CreateTransactionViewModule builds the view builder for the
 * create-transaction layout under a given parent.
 */
package app.transaction.create;

import android.view.ViewGroup;

import app.resources.LayoutResources;

import dagger.android.DispatchingAndroidInjector;

public final class CreateTransactionModule {
    public CreateTransactionRouter router;

    public CreateTransactionModule(DispatchingAndroidInjector<Object> injector) {
        // Injection has to be finished inside the constructor, because createRouter reads router
        // right after construction; each call injects a new module instance.
        injector.inject(this);
    }

    public abstract static class CreateTransactionViewModule {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            private Companion() {}

            public final g0.m.b.b.a.e_2.a createBuilder(ViewGroup parent) {
                return new g0.m.b.b.a.e_2.a(parent, LayoutResources.app_view_create_transaction, null, null, 12);
            }
        }
    }

    public abstract static class CreateTransactionRouterModule {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            private Companion() {}

            public final g0.m.b.c.o<?> createRouter(DispatchingAndroidInjector<Object> injector) {
                return new CreateTransactionModule(injector).router;
            }
        }
    }
}
