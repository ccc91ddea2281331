/*
 * Dagger factory for the screen router. Each get() takes the injector from its provider and
 * returns the router that RouterModule builds from it, after handing it to a1.c with Dagger's
 * non-null message.
 */
package app.verifyprofile;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

public final class RouterProviderFactory implements Factory<g0.m.b.c.o<?>> {
    private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

    @Override
    public g0.m.b.c.o<?> get() {
        DispatchingAndroidInjector<Object> injector = injectorProvider.get();
        g0.m.b.c.o<?> router = VerifyProfileComponent.RouterModule.Companion.createRouter(injector);
        a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }

    public RouterProviderFactory(Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }
}
