/*
 * Dagger factory exposing the trip history detail router as a generic o<?> taken from
 * TripHistoryDetailComponent.RouterModule.
 */
package app.trip.detail;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

public final class TripHistoryDetailRouterProviderFactory implements Factory<g0.m.b.c.o<?>> {
    public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

    public TripHistoryDetailRouterProviderFactory(Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }

    @Override
    public g0.m.b.c.o<?> get() {
        // provideRouter creates a fresh component per call, so each get() returns the router
        // injected into that new component; the result then goes to a1.c with the non-null
        // @Provides message.
        g0.m.b.c.o<?> router = TripHistoryDetailComponent.RouterModule.Companion.provideRouter(injectorProvider.get());
        a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
