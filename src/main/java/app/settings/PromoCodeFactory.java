/*
 * Builds an AppSettingsView from nine providers and resolves every one with get() on each call.
 * Each get therefore yields a new view built from whatever those providers return at that moment.
 */
package app.settings;

import app.cache.LocalDataSource;
import app.call.ErrorDispatcher;
import app.dialog.queue.BooleanState;
import app.dialog.queue.DialogQueue;
import app.trip.rx.Logger2;
import app.trip.rx.ScreenNavigator;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

public final class PromoCodeFactory implements h0.d.d {
   public final j0.a.a<g0.m.b.b.a.e_2.a> parentComponent;
   public final j0.a.a<ScreenNavigator> navigator;
   public final j0.a.a<RemoteDataSource> remoteDataSource;
   public final j0.a.a<Logger2> appRouter;
   public final j0.a.a<DialogQueue> itemResolver;
   public final j0.a.a<BooleanState> promoCodeLogger;
   public final j0.a.a<ErrorDispatcher> promoCodeSession;
   public final j0.a.a<LocalDataSource> appSettings;
   public final j0.a.a<AppConfiguration> appConfiguration;

   public PromoCodeFactory(
      j0.a.a<g0.m.b.b.a.e_2.a> parentComponent,
      j0.a.a<ScreenNavigator> navigator,
      j0.a.a<RemoteDataSource> remoteDataSource,
      j0.a.a<Logger2> appRouter,
      j0.a.a<DialogQueue> itemResolver,
      j0.a.a<BooleanState> promoCodeLogger,
      j0.a.a<ErrorDispatcher> promoCodeSession,
      j0.a.a<LocalDataSource> appSettings,
      j0.a.a<AppConfiguration> appConfiguration
   ) {
      this.parentComponent = parentComponent;
      this.navigator = navigator;
      this.remoteDataSource = remoteDataSource;
      this.appRouter = appRouter;
      this.itemResolver = itemResolver;
      this.promoCodeLogger = promoCodeLogger;
      this.promoCodeSession = promoCodeSession;
      this.appSettings = appSettings;
      this.appConfiguration = appConfiguration;
   }

   @Override
   public Object get() {
      // Arguments follow the AppSettingsView constructor's order. Several field names differ from
      // the types they carry: appRouter is a Logger2, itemResolver a DialogQueue, promoCodeLogger
      // a BooleanState and promoCodeSession an ErrorDispatcher. When reordering, go by the type
      // parameter.
      return new AppSettingsView(
         this.parentComponent.get(),
         this.navigator.get(),
         this.remoteDataSource.get(),
         this.appRouter.get(),
         this.itemResolver.get(),
         this.promoCodeLogger.get(),
         this.promoCodeSession.get(),
         this.appSettings.get(),
         this.appConfiguration.get()
      );
   }
}
