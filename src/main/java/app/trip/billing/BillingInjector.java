/*
 * Builds the billing screen's router and view parameters for Dagger. createRouter makes a
 * short-lived BillingInjector whose constructor asks the dispatching injector to fill the router
 * field. It then returns that field, and createView wraps the parent and the billing layout in
 * ViewParams.
 */
package app.trip.billing;

import android.view.ViewGroup;

import app.R;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

import ribs.attach.ViewParams;
import ribs.router.RouterProvider;

public final class BillingInjector {

    @Inject
    public BillingRouter router;

    /**
     * Private, so createRouter is the only way in; inject must run here, before the router field
     * is read.
     */
    private BillingInjector(DispatchingAndroidInjector<Object> injector) {
        injector.inject(this);
    }

    public abstract static class BillingRouterCreator {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            private Companion() {
            }

            public final RouterProvider<?> createRouter(DispatchingAndroidInjector<Object> injector) {
                // Yields null if injection left router unset; BillingRouterProvider rejects that
                // case.
                return new BillingInjector(injector).router;
            }
        }
    }

    public abstract static class BillingViewModule {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            private Companion() {
            }

            public final ViewParams createView(ViewGroup parent) {
                return new ViewParams(parent, R.layout.app_view_trip_billing, null, null, 12);
            }
        }
    }
}
