/*
 * Supplies the withdraw router. get() fetches the Android injector from its provider, builds the
 * router through WithdrawBuilder.Factory.factory.createRouter, and passes the result to a1.c with
 * the non-null provides message before returning it.
 */
package e.a.a.a.a.a.a.withdraw;

import dagger.android.DispatchingAndroidInjector;
import e.a.a.a.a.a.a.withdraw.Factory;

import g0.h.d.m.f0.a.a1;
import g0.m.b.c.o;

import javax.inject.Provider;

public final class RouterProvider implements Factory {
    public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

    @Override
    public Object get() {
        DispatchingAndroidInjector<Object> androidInjector = this.injectorProvider.get();
        // Each call builds a new WithdrawBuilder, and with it runs a new injection pass, so
        // repeated get() calls do not share one router.
        o<?> createRouter = WithdrawBuilder.Factory.factory.createRouter(androidInjector);
        a1.c(createRouter, "Cannot return null from a non-@Nullable @Provides method");
        return createRouter;
    }

    public RouterProvider(Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }
}
