/*
 * Dagger factory that builds a new LocalDataSource on each get call from its three injected
 * providers.
 */
package app.cache;

import app.trip.rx.Logger2;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.FenraDexApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

// DEPENDENCY INJECTION
public final class RepositoryFactory implements Factory {
    public final Provider<AppConfiguration> configProvider;
    public final Provider<FenraDexApplication> appProvider;
    /**
     * Typed as Logger2; its value is passed as the first LocalDataSource constructor argument.
     */
    public final Provider<Logger2> databaseProvider;

    @Override
    public Object get() {
        // The providers are read on every call, so each get returns a separate LocalDataSource;
        // the arguments go in the order Logger2, application, configuration.
        return new LocalDataSource(databaseProvider.get(), appProvider.get(), configProvider.get());
    }

    public RepositoryFactory(Provider<Logger2> databaseProvider, Provider<FenraDexApplication> appProvider, Provider<AppConfiguration> configProvider) {
        this.databaseProvider = databaseProvider;
        this.appProvider = appProvider;
        this.configProvider = configProvider;
    }
}
