/*
 * Creates a new HomeNavigationPresenter on each get() from six providers, calling get() on every
 * one of them at that moment.
 */
package app.home.presenter;

import app.cache.LocalDataSource;
import app.call.UserManager;
import app.trip.rx.Logger2;
import h0.d.Factory;
import j0.a.Provider;
import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

public final class HomeScreenFactory implements Factory {
    /**
     * The field names differ from the types they supply: analytics gives a LocalDataSource,
     * storage a UserManager and preferences a Logger2. Go by the types when wiring.
     */
    public final Provider<RemoteDataSource> remoteDataSource;
    public final Provider<LocalDataSource> analytics;
    public final Provider<UserManager> storage;
    public final Provider<AppConfiguration> appConfiguration;
    public final Provider<Logger2> preferences;
    public final Provider<g0.e.a.l> requestManager;

    @Override
    public Object get() {
        // The arguments are positional. This order (remote data, local data, user manager,
        // configuration, logger, request manager) is what binds each value to a constructor
        // parameter.
        return new HomeNavigationPresenter(
            this.remoteDataSource.get(),
            this.analytics.get(),
            this.storage.get(),
            this.appConfiguration.get(),
            this.preferences.get(),
            this.requestManager.get());
    }

    public HomeScreenFactory(Provider<RemoteDataSource> remoteDataSource, Provider<LocalDataSource> analytics, Provider<UserManager> storage, Provider<AppConfiguration> appConfiguration, Provider<Logger2> preferences, Provider<g0.e.a.l> requestManager) {
        this.remoteDataSource = remoteDataSource;
        this.analytics = analytics;
        this.storage = storage;
        this.appConfiguration = appConfiguration;
        this.preferences = preferences;
        this.requestManager = requestManager;
    }
}
