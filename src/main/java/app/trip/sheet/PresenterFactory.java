/*
 * Factory that builds a new TripFeedbackInteractor on every get() from ten providers. The
 * presenter and router providers pass through DoubleCheck.a and arrive as deferred handles. The
 * parent ViewGroup, map manager, data sources, configuration, logger and both Optional values are
 * read at once.
 */
package app.trip.sheet;

import app.call.ApiService;
import app.call.MapGateway;
import app.call.MapManager;
import app.cache.LocalDataSource;
import app.trip.rx.Logger2;
import com.google.common.base.Optional;
import h0.d.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

import android.view.ViewGroup;

public final class PresenterFactory implements Factory {
    public final Provider<MapManager> listener;
    public final Provider<Optional<MapManager>> navigationSubject;
    public final Provider<Optional<ApiService>> navigator;
    public final Provider<RemoteDataSource> remoteData;
    public final Provider<LocalDataSource> router;
    public final Provider<AppConfiguration> tripRepository;
    public final Provider<Logger2> tripSession;
    public final Provider<TripFeedbackInteractor.Presenter> eventSubjectProvider;
    public final Provider<TripRouter> ribProvider;
    public final Provider<ViewGroup> decomposeProvider;

    /**
     * Parameter names match their types but the fields do not. For example, mapGatewayProvider
     * goes to listener, localDataSourceProvider to router, appConfigProvider to tripRepository and
     * tripManagerProvider to navigator.
     */
    public PresenterFactory(Provider<TripFeedbackInteractor.Presenter> presenterProvider, Provider<TripRouter> routerProvider, Provider<ViewGroup> parentProvider, Provider<MapManager> mapGatewayProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<AppConfiguration> appConfigProvider, Provider<Logger2> loggerProvider, Provider<Optional<ApiService>> tripManagerProvider, Provider<Optional<MapManager>> mapManagerProvider) {
        this.eventSubjectProvider = presenterProvider;
        this.ribProvider = routerProvider;
        this.decomposeProvider = parentProvider;
        this.listener = mapGatewayProvider;
        this.router = localDataSourceProvider;
        this.remoteData = remoteDataSourceProvider;
        this.tripRepository = appConfigProvider;
        this.tripSession = loggerProvider;
        this.navigator = tripManagerProvider;
        this.navigationSubject = mapManagerProvider;
    }

    @Override
    public Object get() {
        // Both Optional values are cast to g0.h.b.a.i, so a value of another runtime type throws
        // ClassCastException. The argument order must follow TripFeedbackInteractor's constructor.
        return new TripFeedbackInteractor(DoubleCheck.a(this.eventSubjectProvider), DoubleCheck.a(this.ribProvider), (ViewGroup) this.decomposeProvider.get(), (MapManager) this.listener.get(), (LocalDataSource) this.router.get(), (RemoteDataSource) this.remoteData.get(), (AppConfiguration) this.tripRepository.get(), (Logger2) this.tripSession.get(), (g0.h.b.a.i) this.navigator.get(), (g0.h.b.a.i) this.navigationSubject.get());
    }
}
