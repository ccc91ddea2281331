/*
 * Obtains the top-up router by injection: constructing TopUpModule with a
 * DispatchingAndroidInjector injects the new instance, and RouterCreator.createRouter returns its
 * router field. TopUpArguments is an empty subclass used as the presenter's argument type.
 */
package app.topup.routing;

import dagger.android.DispatchingAndroidInjector;

import g0.m.b.c.o;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TopUpModule {

    public static final class TopUpArguments extends g0.m.b.c.f {}

    public abstract static class RouterProvider {
        public static final RouterCreator companion = new RouterCreator(null);

        public static final class RouterCreator {
            public RouterCreator(DefaultConstructorMarker marker) {
            }

            public final o<?> createRouter(DispatchingAndroidInjector<Object> androidInjector) {
                // A new module is built for each call, so every router comes from its own
                // injection pass.
                return new TopUpModule(androidInjector, null).router;
            }
        }
    }

    /**
     * Set only by the inject call in the constructor; nothing else in this class assigns it.
     */
    public TopUpRouter router;

    public TopUpModule(DispatchingAndroidInjector<Object> androidInjector, DefaultConstructorMarker marker) {
        androidInjector.inject(this);
    }
}
