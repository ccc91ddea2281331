/*
 * Supplies the settings screen's router and view parameters. Each provideRouter call builds a
 * fresh AppSettingsModule whose constructor hands it to the injector, which must fill the router
 * field before the factory reads it; provideView wraps the parent ViewGroup with the
 * app_view_settings layout.
 */
package app.settings;

import android.view.ViewGroup;

import app.R;

import k0.t.c.DefaultConstructorMarker;
import k0.t.c.Intrinsics;

public final class AppSettingsModule {
    /**
     * Read by provideRouter right after construction; null there means the injector did not set
     * it.
     */
    public PromoCodeRouter router;

    public static abstract class RouterProvider {
        public static final RouterProviderFactory INSTANCE = new RouterProviderFactory(null);

        public static final class RouterProviderFactory {
            public RouterProviderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            }

            public final g0.m.b.c.o<?> provideRouter(h0.c.b<Object> androidInjector) {
                Intrinsics.checkParameterIsNotNull(androidInjector, "injector");
                // A throwaway module is built per call just to carry the injected router out.
                PromoCodeRouter router = new AppSettingsModule(androidInjector, null).router;
                if (router == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("router");
                    throw null;
                }
                return router;
            }
        }
    }

    public static abstract class ViewProvider {
        public static final ViewProviderFactory INSTANCE = new ViewProviderFactory(null);

        public static final class ViewProviderFactory {
            public ViewProviderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            }

            public final g0.m.b.b.a.e_2.a provideView(ViewGroup viewGroup) {
                Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
                return new g0.m.b.b.a.e_2.a(viewGroup, R.layout.app_view_settings, null, null, 12);
            }
        }
    }

    public AppSettingsModule(h0.c.b androidInjector, DefaultConstructorMarker defaultConstructorMarker) {
        androidInjector.inject(this);
    }
}
