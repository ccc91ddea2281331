/*
 * Dagger factory that builds a new PermissionsManager on each get call from whatever the
 * LocalDataSource and logger providers currently return. Nothing is cached here, so any sharing
 * depends on those providers and their scoping.
 */
package app.call;

import app.cache.LocalDataSource;
import app.trip.rx.AdditionalLogger2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceFactory implements Factory {
    public final Provider<LocalDataSource> providerA;
    public final Provider<AdditionalLogger2> providerB;

    public ServiceFactory(Provider<LocalDataSource> localDataSourceProvider, Provider<AdditionalLogger2> loggerProvider) {
        this.providerA = localDataSourceProvider;
        this.providerB = loggerProvider;
    }

    @Override
    public Object get() {
        return new PermissionsManager(this.providerA.get(), this.providerB.get());
    }
}
