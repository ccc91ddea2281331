/*
 * Supplies the router and the view parameters for the place detail screen through two static
 * companion factories. The router factory builds a short-lived module instance whose constructor
 * has the injector fill its router field, and then returns that field. The builder factory ties
 * the parent ViewGroup to the place detail layout.
 */
package place.detail;

import android.view.ViewGroup;

import app.R;

import dagger.android.DispatchingAndroidInjector;

import ribs.attach.ViewParams;
import ribs.core.RouterProvider;

public final class PlaceDetailModule {
    public PlaceDetailRouter router;

    /** Holder that receives the router by member injection. */
    private PlaceDetailModule(DispatchingAndroidInjector<Object> injector) {
        // Member injection sets router. If the injector leaves it unset, provideRouter returns
        // null and the null check in ProvideRouterFactory throws.
        injector.inject(this);
    }

    public abstract static class RouterCompanion {
        public static final RouterFactory factory = new RouterFactory();

        public static final class RouterFactory {
            private RouterFactory() {
            }

            public final RouterProvider<?> provideRouter(DispatchingAndroidInjector<Object> injector) {
                return new PlaceDetailModule(injector).router;
            }
        }
    }

    public abstract static class BuilderCompanion {
        public static final BuilderFactory factory = new BuilderFactory();

        public static final class BuilderFactory {
            private BuilderFactory() {
            }

            public final ViewParams provideBuilder(ViewGroup parent) {
                // 12 leaves the last two arguments at their defaults.
                return new ViewParams(parent, R.layout.app_view_place_detail, null, null, 12);
            }
        }
    }
}
