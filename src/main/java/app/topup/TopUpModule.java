/*
 * Holds the Dagger companions of the top-up screen. The router companion creates a TopUpModule,
 * whose constructor has the dispatching injector fill its router field, and returns that router.
 * The view companion builds the PIN view and the top-up view from a parent ViewGroup, each with
 * its own layout. InjectorRouterProvider, PinViewProvider and TopUpViewProvider call these
 * companions.
 */
package app.topup;

import android.view.ViewGroup;

import app.driver.client.R;

import dagger.android.DispatchingAndroidInjector;
import kotlin.jvm.internal.DefaultConstructorMarker;
import k0.t.c.Intrinsics;

public final class TopUpModule {
    /**
     * Set by androidInjector.inject in the constructor. provideRouter reads it right after and
     * refuses null.
     */
    public TopUpRouter router;

    public static abstract class RouterModule {

        public static final class RouterModuleCompanion {

            public RouterModuleCompanion(DefaultConstructorMarker marker) {
            }

            public final g0.m.b.c.o<?> provideRouter(DispatchingAndroidInjector<Object> androidInjector) {
                if (androidInjector == null) {
                    Intrinsics.a("injector");
                    throw null;
                }
                // The new module object serves only as an injection target; nothing of it is read
                // except its router field.
                TopUpRouter router = new TopUpModule(androidInjector, null).router;
                if (router != null) {
                    return router;
                }
                // A router still null after injection never returns normally, because Intrinsics.b
                // and throw null follow.
                Intrinsics.b("router");
                throw null;
            }
        }

        public static final RouterModuleCompanion Companion = new RouterModuleCompanion(null);
    }

    public static abstract class PinViewModule {

        public static final class TopUpViewModuleCompanion {

            public TopUpViewModuleCompanion(DefaultConstructorMarker marker) {
            }

            public final g0.m.b.b.a.e_2.a providePinView(ViewGroup viewGroup) {
                if (viewGroup != null) {
                    // The two providers differ only in the layout id; the trailing nulls and 12
                    // are passed as given. A null parent never returns normally.
                    return new g0.m.b.b.a.e_2.a(viewGroup, R.layout.app_view_pin, null, null, 12);
                }
                Intrinsics.a("parent");
                throw null;
            }

            /**
             * TopUpViewProvider calls this one, even though it sits in PinViewModule's companion.
             */
            public final g0.m.b.b.a.e_2.a provideTopUpView(ViewGroup viewGroup) {
                if (viewGroup != null) {
                    return new g0.m.b.b.a.e_2.a(viewGroup, R.layout.app_view_top_up, null, null, 12);
                }
                Intrinsics.a("parent");
                throw null;
            }
        }

        public static final TopUpViewModuleCompanion Companion = new TopUpViewModuleCompanion(null);
    }

    /**
     * Injection runs inside the constructor, so the router field is set before provideRouter reads
     * it.
     */
    public TopUpModule(DispatchingAndroidInjector<Object> androidInjector, DefaultConstructorMarker marker) {
        androidInjector.inject(this);
    }
}
