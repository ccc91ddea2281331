/*
 * Dagger factory whose get fetches the dispatching injector and returns the router of a freshly
 * created, self-injected ProfileComponent.
 */
package app.profile.detail;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

public final class RouterFactory implements Factory<g0.m.b.c.o<?>> {
    public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

    public RouterFactory(Provider<DispatchingAndroidInjector<Object>> injector) {
        this.injectorProvider = injector;
    }

    @Override
    public g0.m.b.c.o<?> get() {
        DispatchingAndroidInjector<Object> injector = injectorProvider.get();
        // Each call runs member injection again through a new ProfileComponent.
        g0.m.b.c.o<?> router = ProfileComponent.RouterModule.companion.provideRouter(injector);
        a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
