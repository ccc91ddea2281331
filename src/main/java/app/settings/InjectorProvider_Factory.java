/*
 * Provides the settings router on each get() by taking the injector from its provider and calling
 * AppSettingsModule.RouterProvider.provideRouter, which injects a fresh module and returns its
 * router; a1.c receives the result before return.
 */
package app.settings;

import g0.h.d.m.f0.a.a1;

import h0.d.Factory;

import j0.a.Provider;

public final class InjectorProvider_Factory implements Factory<g0.m.b.c.o<?>> {
    public final Provider<h0.c.b<Object>> injectorProvider;

    public InjectorProvider_Factory(Provider<h0.c.b<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }

    @Override
    public g0.m.b.c.o<?> get() {
        h0.c.b<Object> injector = this.injectorProvider.get();
        g0.m.b.c.o<?> provideRouter = AppSettingsModule.RouterProvider.INSTANCE.provideRouter(injector);
        a1.c(provideRouter, "Cannot return null from a non-@Nullable @Provides method");
        return provideRouter;
    }
}
