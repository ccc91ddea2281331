/*
 * Builds the onboarding router for a Dagger multibinding from an Android injector. Each call to
 * get() resolves the injector and hands it to the router builder on OnBoardingRouterHolder.
 */
package app.onboarding;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;
import g0.m.b.c.o;

import javax.inject.Provider;

public final class InjectorRouterFactory implements Factory<o<?>> {
    public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

    @Override
    public o<?> get() {
        DispatchingAndroidInjector<Object> injector = injectorProvider.get();
        // The injector is fetched on each get(), so every call builds a fresh router rather than
        // reusing one.
        o<?> router = OnBoardingRouterHolder.RouterProvider.Companion.buildRouter(injector);
        a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }

    public InjectorRouterFactory(Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }
}
