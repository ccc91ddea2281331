/*
 * Gets the confirm-booking router by letting a DispatchingAndroidInjector inject a new
 * RouterBuilder and then reading its router field. build throws when injection leaves that field
 * null.
 */
package app.booking.confirm;

import dagger.android.DispatchingAndroidInjector;

import g0.m.b.c.o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import k0.t.c.Intrinsics;

public final class RouterBuilder {
    /**
     * Set only by injection; no code here assigns it.
     */
    public InvalidPromoPresenter router;

    /**
     * The marker argument is ignored; injection runs in the constructor, so the field can be read
     * right after construction.
     */
    public RouterBuilder(DispatchingAndroidInjector injector, DefaultConstructorMarker marker) {
        injector.inject(this);
    }

    public abstract static class BuilderHolder {
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }

            public final o<?> build(DispatchingAndroidInjector<Object> injector) {
                if (injector == null) {
                    Intrinsics.throwParameterIsNullException("injector");
                    throw null;
                }
                // Each call injects a new RouterBuilder, so every build returns the router from
                // that fresh injection.
                InvalidPromoPresenter router = new RouterBuilder(injector, null).router;
                // A null router throws before it can be returned.
                if (router == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("router");
                    throw null;
                }
                return router;
            }
        }
    }
}
