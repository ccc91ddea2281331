/*
 * Injection factory that creates a new StatisticRouter on each get, from the interactor and
 * presenter its two providers supply.
 */
package app.statistic;

import h0.d.Factory;

import j0.a.Provider;

public final class StatisticRouterFactory
       implements Factory
{

   public final Provider<StatisticInteractor> interactorProvider;
   public final Provider<StatisticPresenter> presenterProvider;

   @Override
   public Object get()
   {
       return new StatisticRouter(interactorProvider.get(), presenterProvider.get());
   }

   public StatisticRouterFactory(Provider<StatisticInteractor> provider, Provider<StatisticPresenter> provider1)
   {
       super();
       interactorProvider = provider;
       presenterProvider = provider1;
   }
}
