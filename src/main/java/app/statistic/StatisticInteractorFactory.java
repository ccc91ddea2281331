/*
 * Injection factory that creates a new StatisticInteractor on each get. h0.d.c.a wraps both
 * providers into the h0.a handles the constructor takes.
 */
package app.statistic;

import h0.d.Factory;

import j0.a.Provider;

public final class StatisticInteractorFactory
       implements Factory
{

   public final Provider<StatisticInteractor.Presenter> presenterProvider;
   public final Provider<StatisticRouter> routerProvider;

   @Override
   public Object get()
   {
       return new StatisticInteractor(h0.d.c.a(presenterProvider), h0.d.c.a(routerProvider));
   }

   public StatisticInteractorFactory(Provider<StatisticInteractor.Presenter> provider, Provider<StatisticRouter> provider1)
   {
       super();
       presenterProvider = provider;
       routerProvider = provider1;
   }
}
