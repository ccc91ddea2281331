/*
 * Builds a new VehicleDocumentRepository on every get from four providers: the main navigator, the
 * remote data source, a BooleanState and the app configuration. Each provider is read once per
 * call and cast to its type. All four dependencies are created eagerly, in argument order, before
 * the repository constructor runs, with no lazy wrapping.
 */
package app.documentdetail;

import app.trip.rx.MainNavigator;
import app.dialog.queue.BooleanState;
import dagger.internal.Factory;
import javax.inject.Provider;
import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

public final class PresenterProvider implements Factory {
   public final Provider<MainNavigator> holderProvider;
   public final Provider<RemoteDataSource> remoteDataSourceProvider;
   public final Provider<BooleanState> cacheProvider;
   public final Provider<AppConfiguration> configurationProvider;

   @Override
   public Object get() {
      return new VehicleDocumentRepository((MainNavigator)this.holderProvider.get(), (RemoteDataSource)this.remoteDataSourceProvider.get(), (BooleanState)this.cacheProvider.get(), (AppConfiguration)this.configurationProvider.get());
   }

   public PresenterProvider(Provider<MainNavigator> holderProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<BooleanState> cacheProvider, Provider<AppConfiguration> configurationProvider) {
      this.holderProvider = holderProvider;
      this.remoteDataSourceProvider = remoteDataSourceProvider;
      this.cacheProvider = cacheProvider;
      this.configurationProvider = configurationProvider;
   }
}
