/*
 * Builds a new PushNotificationsManager on every get call, reading the logger, configuration and
 * remote data source providers at that moment.
 */
package app.call;

import app.trip.rx.Logger2;
import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.FenraDexApplication;

public final class ServiceFactory2 implements h0.d.d {
    public final j0.a.a<Logger2> loggerProvider;
    public final j0.a.a<AppConfiguration> configurationProvider;
    public final j0.a.a<FenraDexApplication> applicationProvider;
    public final j0.a.a<RemoteDataSource> remoteDataSourceProvider;

    public ServiceFactory2(j0.a.a<Logger2> loggerProvider, j0.a.a<AppConfiguration> configurationProvider, j0.a.a<FenraDexApplication> applicationProvider, j0.a.a<RemoteDataSource> remoteDataSourceProvider) {
        this.loggerProvider = loggerProvider;
        this.configurationProvider = configurationProvider;
        this.applicationProvider = applicationProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    @Override
    public Object get() {
        // The application provider is the only one not called directly: the provider itself goes
        // to h0.d.c.a, and that result becomes the third argument, so changing it to a plain get
        // changes what the manager receives.
        return new PushNotificationsManager(this.loggerProvider.get(), this.configurationProvider.get(), h0.d.c.a(this.applicationProvider), this.remoteDataSourceProvider.get());
    }
}
