/*
 * Creates a PlaceDetailView on each get call. It takes the view parameters, app configuration,
 * error dispatcher, remote and local data sources, loading flag and navigation object from their
 * providers, in constructor order. Each call asks every provider again, so whether two views share
 * a dependency is decided by how those providers are scoped. The navigation object supplied here
 * is the one whose place fields the view reads and whose stack it pops after a request.
 */
package place.detail;

import app.call.ErrorDispatcher;
import app.cache.LocalDataSource;
import app.dialog.queue.BooleanState;

import app.data.entity.Factory;

import javax.inject.Provider;

import ribs.attach.ViewParams;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

public final class PlaceDetailViewFactory implements Factory<PlaceDetailView> {

    public final Provider<ViewParams> builderProvider;
    public final Provider<AppConfiguration> appConfigProvider;
    public final Provider<ErrorDispatcher> errorManagerProvider;
    public final Provider<RemoteDataSource> remoteSourceProvider;
    public final Provider<LocalDataSource> localSourceProvider;
    public final Provider<BooleanState> loadingProvider;
    public final Provider<PlaceDetailNavigation> navigationProvider;

    @Override
    public PlaceDetailView get() {
        // All seven parameter types differ, so the compiler rejects any reordering of these
        // arguments.
        return new PlaceDetailView(this.builderProvider.get(),
                this.appConfigProvider.get(),
                this.errorManagerProvider.get(),
                this.remoteSourceProvider.get(),
                this.localSourceProvider.get(),
                this.loadingProvider.get(),
                this.navigationProvider.get());
    }

    public PlaceDetailViewFactory(Provider<ViewParams> builderProvider,
                                  Provider<AppConfiguration> appConfigProvider,
                                  Provider<ErrorDispatcher> errorManagerProvider,
                                  Provider<RemoteDataSource> remoteSourceProvider,
                                  Provider<LocalDataSource> localSourceProvider,
                                  Provider<BooleanState> loadingProvider,
                                  Provider<PlaceDetailNavigation> navigationProvider) {
        this.builderProvider = builderProvider;
        this.appConfigProvider = appConfigProvider;
        this.errorManagerProvider = errorManagerProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.localSourceProvider = localSourceProvider;
        this.loadingProvider = loadingProvider;
        this.navigationProvider = navigationProvider;
    }
}
