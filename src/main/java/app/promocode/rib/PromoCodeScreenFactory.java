/*
 * Builds a new PromoCodeInteractor from nine providers each time get runs. The first three
 * providers are passed through h0.d.c.a instead of get(), and the other six are resolved with
 * get() at that moment. create is a static shortcut to the constructor with the same argument
 * order.
 */
package app.promocode.rib;

import app.call.ApiService;
import app.call.ErrorDispatcher;
import app.promocode.detail.PromoNavigator;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

public final class PromoCodeScreenFactory implements h0.d.d {
   public final j0.a.a<PromoCodeInteractor.PromoCodePresenter> itemsProvider;
   public final j0.a.a<PromoCodeViewRouter> routerProvider;
   public final j0.a.a<g0.m.b.c.t.a> analyticsProvider;
   public final j0.a.a<ErrorDispatcher> appRouterProvider;
   public final j0.a.a<g0.h.b.a.i<ApiService>> dataProvider;
   public final j0.a.a<RemoteDataSource> remoteDataSourceProvider;
   public final j0.a.a<PromoNavigator> viewStateProvider;
   public final j0.a.a<AppConfiguration> configProvider;
   public final j0.a.a<PromoCodeAdapter> adapterProvider;

   public PromoCodeScreenFactory(
      j0.a.a<PromoCodeInteractor.PromoCodePresenter> itemsProvider,
      j0.a.a<PromoCodeViewRouter> routerProvider,
      j0.a.a<g0.m.b.c.t.a> analyticsProvider,
      j0.a.a<ErrorDispatcher> appRouterProvider,
      j0.a.a<g0.h.b.a.i<ApiService>> dataProvider,
      j0.a.a<RemoteDataSource> remoteDataSourceProvider,
      j0.a.a<PromoNavigator> viewStateProvider,
      j0.a.a<AppConfiguration> configProvider,
      j0.a.a<PromoCodeAdapter> adapterProvider
   ) {
      this.itemsProvider = itemsProvider;
      this.routerProvider = routerProvider;
      this.analyticsProvider = analyticsProvider;
      this.appRouterProvider = appRouterProvider;
      this.dataProvider = dataProvider;
      this.remoteDataSourceProvider = remoteDataSourceProvider;
      this.viewStateProvider = viewStateProvider;
      this.configProvider = configProvider;
      this.adapterProvider = adapterProvider;
   }

   public static PromoCodeScreenFactory create(
      j0.a.a<PromoCodeInteractor.PromoCodePresenter> itemsProvider,
      j0.a.a<PromoCodeViewRouter> routerProvider,
      j0.a.a<g0.m.b.c.t.a> analyticsProvider,
      j0.a.a<ErrorDispatcher> appRouterProvider,
      j0.a.a<g0.h.b.a.i<ApiService>> dataProvider,
      j0.a.a<RemoteDataSource> remoteDataSourceProvider,
      j0.a.a<PromoNavigator> viewStateProvider,
      j0.a.a<AppConfiguration> configProvider,
      j0.a.a<PromoCodeAdapter> adapterProvider
   ) {
      return new PromoCodeScreenFactory(itemsProvider, routerProvider, analyticsProvider, appRouterProvider, dataProvider,
         remoteDataSourceProvider, viewStateProvider, configProvider, adapterProvider);
   }

   @Override
   public Object get() {
      // Arguments follow the order in which PromoCodeInteractor receives them. Field names do not
      // always match what they carry: viewStateProvider carries a PromoNavigator and
      // appRouterProvider an ErrorDispatcher. When rewiring, go by each field's type parameter.
      // dataProvider's value is cast to raw g0.h.b.a.i.
      return new PromoCodeInteractor(
         h0.d.c.a(this.itemsProvider),
         h0.d.c.a(this.routerProvider),
         h0.d.c.a(this.analyticsProvider),
         this.appRouterProvider.get(),
         (g0.h.b.a.i) this.dataProvider.get(),
         this.remoteDataSourceProvider.get(),
         this.viewStateProvider.get(),
         this.configProvider.get(),
         this.adapterProvider.get()
      );
   }
}
