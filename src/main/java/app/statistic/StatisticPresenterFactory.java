/*
 * Injection factory that builds a StatisticPresenter on each get from five providers: view
 * parameters, main navigator, remote data source, error dispatcher and the statistic detail model.
 * All five are read at get time in constructor order. Each call creates a new presenter; whether
 * its dependencies are shared depends on what each provider returns.
 */
package app.statistic;

import app.call.ErrorDispatcher;
import app.statistic.detail.StatisticDetailModel;
import app.trip.rx.MainNavigator;

import h0.d.Factory;

import j0.a.Provider;

import vn.fenradex.android.data.RemoteDataSource;

public final class StatisticPresenterFactory
       implements Factory
{

   public final Provider<g0.m.b.b.a.e_2.a> builderProvider;
   public final Provider<MainNavigator> navigatorProvider;
   public final Provider<RemoteDataSource> remoteSourceProvider;
   public final Provider<ErrorDispatcher> errorManagerProvider;
   public final Provider<StatisticDetailModel> navigationProvider;

   @Override
   public Object get()
   {
       return new StatisticPresenter(builderProvider.get(), navigatorProvider.get(), remoteSourceProvider.get(), errorManagerProvider.get(), navigationProvider.get());
   }

   public StatisticPresenterFactory(Provider<g0.m.b.b.a.e_2.a> provider, Provider<MainNavigator> provider1, Provider<RemoteDataSource> provider2, Provider<ErrorDispatcher> provider3, Provider<StatisticDetailModel> provider4)
   {
       super();
       builderProvider = provider;
       navigatorProvider = provider1;
       remoteSourceProvider = provider2;
       errorManagerProvider = provider3;
       navigationProvider = provider4;
   }
}
