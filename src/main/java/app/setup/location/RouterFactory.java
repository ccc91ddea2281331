/*
 * Supplies the setup-location router. On each get() it reads the DispatchingAndroidInjector,
 * passes it to SetupLocationRib.RouterFactory.Companion.createRouter, and hands the result to a1.c
 * with the non-nullable @Provides message before returning it.
 */
package app.setup.location;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;
import g0.m.b.c.o;

import javax.inject.Provider;

public final class RouterFactory implements Factory {
    public final Provider<DispatchingAndroidInjector<Object>> registryProvider;

    @Override
    public Object get() {
        DispatchingAndroidInjector<Object> injector = this.registryProvider.get();
        o router = SetupLocationRib.RouterFactory.Companion.createRouter(injector);
        a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }

    public RouterFactory(Provider<DispatchingAndroidInjector<Object>> registryProvider) {
        this.registryProvider = registryProvider;
    }
}
