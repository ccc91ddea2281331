/*
 * Builds a new RemoteDataSource on every get() from seven injected providers, keeping no instance
 * of its own. The initializer, configuration, local-data-source and user-manager providers are
 * handed over wrapped by h0.d.c.a, while the logger, configuration, application and cache-store
 * providers are resolved with get() at build time.
 */
package app.cache;

import app.call.UserManager;
import app.data.firestore.CacheStore;
import app.logging.Logger2;

import h0.d.Factory;

import j0.a.Provider;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppInitializer;
import vn.fenradex.android.ui.app.FenraDexApplication;

public final class RemoteDataSourceFactory implements Factory {
   public final Provider<AppInitializer> appInitializerProvider;
   public final Provider<AppConfiguration> appConfigurationProvider;
   public final Provider<LocalDataSource> localDataSourceProvider;
   public final Provider<UserManager> userManagerProvider;
   public final Provider<Logger2> logger2Provider;
   public final Provider<FenraDexApplication> viAppProvider;
   public final Provider<CacheStore> cacheStoreProvider;

   @Override
   public RemoteDataSource get() {
      // The argument order must match RemoteDataSource's constructor: the four wrapped providers
      // first, then the four resolved values; the configuration provider appears in both groups,
      // once wrapped and once resolved.
      return new RemoteDataSource(h0.d.c.a(this.appInitializerProvider), h0.d.c.a(this.appConfigurationProvider), h0.d.c.a(this.localDataSourceProvider), h0.d.c.a(this.userManagerProvider), (Logger2)this.logger2Provider.get(), (AppConfiguration)this.appConfigurationProvider.get(), (FenraDexApplication)this.viAppProvider.get(), (CacheStore)this.cacheStoreProvider.get());
   }

   /**
    * Stores the seven providers without checks; nothing is resolved until get() runs.
    */
   public RemoteDataSourceFactory(Provider<AppInitializer> appInitializerProvider, Provider<AppConfiguration> appConfigurationProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<UserManager> userManagerProvider, Provider<Logger2> logger2Provider, Provider<FenraDexApplication> viAppProvider, Provider<CacheStore> cacheStoreProvider) {
      super();
      this.appInitializerProvider = appInitializerProvider;
      this.appConfigurationProvider = appConfigurationProvider;
      this.localDataSourceProvider = localDataSourceProvider;
      this.userManagerProvider = userManagerProvider;
      this.logger2Provider = logger2Provider;
      this.viAppProvider = viAppProvider;
      this.cacheStoreProvider = cacheStoreProvider;
   }
}
