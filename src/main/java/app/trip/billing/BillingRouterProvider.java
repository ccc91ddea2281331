/*
 * Dagger factory for the untyped RouterProvider. Each get resolves the dispatching injector, lets
 * BillingInjector create an injected router and returns it.
 */
package app.trip.billing;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ribs.router.RouterProvider;

public final class BillingRouterProvider implements Factory<RouterProvider<?>> {
    public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

    @Override
    public RouterProvider<?> get() {
        DispatchingAndroidInjector<Object> injector = injectorProvider.get();
        RouterProvider<?> router = BillingInjector.BillingRouterCreator.Companion.createRouter(injector);
        // Throws NullPointerException with this message if injection left the router field null,
        // instead of handing null to callers.
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }

    public BillingRouterProvider(Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }
}
