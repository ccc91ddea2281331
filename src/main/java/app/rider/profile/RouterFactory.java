/*
 * Provides the profile router. get() takes an injector from its provider and has
 * RouterProviderCompanion build a new ProfileComponent with it, then read the injected router. The
 * result goes to a1.c with the non-@Nullable message before it is returned.
 */
package app.rider.profile;

import g0.h.d.m.f0.a.a1;

public final class RouterFactory implements h0.d.d {
    public final j0.a.a<h0.c.b<Object>> injectorProvider;

    public RouterFactory(j0.a.a<h0.c.b<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }

    @Override
    public g0.m.b.c.o<?> get() {
        h0.c.b<Object> injector = this.injectorProvider.get();
        ProfileComponent.RouterProviderHolder.RouterProviderCompanion routerProviderCompanion = ProfileComponent.RouterProviderHolder.Companion;
        g0.m.b.c.o<?> provideRouter = routerProviderCompanion.provideRouter(injector);
        a1.c(provideRouter, "Cannot return null from a non-@Nullable @Provides method");
        return provideRouter;
    }
}
