/*
 * Supplies the router: each get takes the injector from its provider and passes it to
 * AddTipModule's router provider, which builds and injects a fresh module on every call.
 */
package app.addtip;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InjectorRouterFactory implements Factory {
    public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

    @Override
    public Object get() {
        DispatchingAndroidInjector<Object> injector = injectorProvider.get();
        g0.m.b.c.o router = AddTipModule.RouterProviderHolder.Companion.provideRouter(injector);
        // A null router becomes a NullPointerException instead of being returned.
        if (router == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return router;
    }

    public InjectorRouterFactory(Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }
}
