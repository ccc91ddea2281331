/*
 * Builds a new CallManager on every get call from six injected providers; the constructor only
 * stores them, and get is the only place they are read.
 */
package app.call;

import app.trip.rx.Logger2;
import app.cache.LocalDataSource;
import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.FenraDexApplication;

public final class ViewModelFactory implements h0.d.d {
    public final j0.a.a<RemoteDataSource> remoteDataSourceProvider;
    public final j0.a.a<LocalDataSource> localDataSourceProvider;
    public final j0.a.a<FenraDexApplication> applicationProvider;
    public final j0.a.a<Logger2> loggerProvider;
    public final j0.a.a<AppConfiguration> configurationProvider;
    /**
     * The push notifications manager comes through a provider, so each CallManager receives
     * whatever instance that provider returns at get time.
     */
    public final j0.a.a<PushNotificationsManager> pushNotificationsManagerProvider;

    /**
     * The parameter order matches the CallManager argument order, and all six types differ, so a
     * misordered call fails to compile.
     */
    public ViewModelFactory(j0.a.a<RemoteDataSource> remoteDataSourceProvider, j0.a.a<LocalDataSource> localDataSourceProvider, j0.a.a<FenraDexApplication> applicationProvider, j0.a.a<Logger2> loggerProvider, j0.a.a<AppConfiguration> configurationProvider, j0.a.a<PushNotificationsManager> pushNotificationsManagerProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.applicationProvider = applicationProvider;
        this.loggerProvider = loggerProvider;
        this.configurationProvider = configurationProvider;
        this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
    }

    @Override
    public Object get() {
        // Providers are read left to right, remote data source first; if one throws, the providers
        // after it are not called and no CallManager is created.
        return new CallManager(this.remoteDataSourceProvider.get(), this.localDataSourceProvider.get(), this.applicationProvider.get(), this.loggerProvider.get(), this.configurationProvider.get(), this.pushNotificationsManagerProvider.get());
    }
}
