/*
 * Provides the top-up router for dependency injection. Each get() takes the current
 * DispatchingAndroidInjector from its provider and hands it to RouterCreator. RouterCreator builds
 * and injects a fresh TopUpModule and returns that module's router field. The result then goes
 * through a1.c with a message about non-nullable @Provides methods.
 */
package app.topup.routing;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;
import g0.m.b.c.o;

import javax.inject.Provider;

public final class RouterFactory implements Factory<o<?>> {
    public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

    public RouterFactory(Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }

    @Override
    public o<?> get() {
        DispatchingAndroidInjector<Object> androidInjector = this.injectorProvider.get();
        o<?> createRouter = TopUpModule.RouterProvider.companion.createRouter(androidInjector);
        a1.c(createRouter, "Cannot return null from a non-@Nullable @Provides method");
        return createRouter;
    }
}
