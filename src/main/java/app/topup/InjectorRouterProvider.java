/*
 * Dagger factory for the top-up router. On each get it takes the dispatching injector from its
 * provider and hands it to TopUpModule's router companion, which builds the router. The result is
 * checked against null with the standard @Provides message before it is returned.
 */
package app.topup;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

public final class InjectorRouterProvider implements Factory {
    public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

    public InjectorRouterProvider(Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }

    @Override
    public Object get() {
        DispatchingAndroidInjector<Object> androidInjector = this.injectorProvider.get();
        g0.m.b.c.o router = TopUpModule.RouterModule.Companion.provideRouter(androidInjector);
        a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
