/*
 * Injection factory that, on each get, passes the injector from its provider to
 * StatisticRouterModule's router provider. The result then goes through a non-null check whose
 * message names a @Provides method.
 */
package app.statistic;

import g0.h.d.m.f0.a.a1;

import h0.d.Factory;

import j0.a.Provider;

public final class RouterProviderFactory
       implements Factory
{

   public final Provider<h0.c.b<Object>> routerBuilderProvider;

   @Override
   public Object get()
   {
       h0.c.b<Object> injector = routerBuilderProvider.get();
       g0.m.b.c.o router = StatisticRouterModule.RouterProvider.companion.provideRouter(injector);
       a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
       return router;
   }

   public RouterProviderFactory(Provider<h0.c.b<Object>> provider)
   {
       routerBuilderProvider = provider;
   }
}
