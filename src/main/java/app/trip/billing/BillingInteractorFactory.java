/*
 * Dagger factory that builds a new BillingInteractor on each get from nine providers. The view and
 * router are wrapped in DoubleCheck.lazy, so each is resolved only when the interactor first asks
 * for it and is then cached. BillingRouter itself takes a BillingInteractor, and this delay lets
 * the two be built without a construction cycle. The other seven dependencies are fetched eagerly
 * while the interactor is built.
 */
package app.trip.billing;

import app.cache.LocalDataSource;
import app.call.ApiService;
import app.call.ErrorDispatcher;
import app.call.MapGateway;

import app.trip.rx.Logger2;
import app.trip.rx.MainNavigator;

import com.google.common.base.Optional;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import vn.fenradex.android.data.RemoteDataSource;

public final class BillingInteractorFactory implements Factory<BillingInteractor> {
    public final Provider<BillingInteractor.BillingView> argsProvider;
    /**
     * Handed over lazily, because BillingRouterFactory needs a BillingInteractor before it can
     * build the router.
     */
    public final Provider<BillingRouter> routerProvider;
    public final Provider<Optional<ApiService>> apiServiceProvider;
    public final Provider<Optional<MapGateway>> mapGatewayProvider;
    public final Provider<RemoteDataSource> remoteDataSourceProvider;
    public final Provider<LocalDataSource> appDataProvider;
    public final Provider<Logger2> loggerProvider;
    public final Provider<ErrorDispatcher> errorDispatcherProvider;
    public final Provider<MainNavigator> mainNavigatorProvider;

    @Override
    public BillingInteractor get() {
        return new BillingInteractor(
                DoubleCheck.lazy(argsProvider),
                DoubleCheck.lazy(routerProvider),
                (Optional) apiServiceProvider.get(),
                (Optional) mapGatewayProvider.get(),
                remoteDataSourceProvider.get(),
                appDataProvider.get(),
                loggerProvider.get(),
                errorDispatcherProvider.get(),
                mainNavigatorProvider.get()
        );
    }

    /**
     * Only stores the providers, so nothing is resolved until get runs.
     */
    public BillingInteractorFactory(
            Provider<BillingInteractor.BillingView> argsProvider,
            Provider<BillingRouter> routerProvider,
            Provider<Optional<ApiService>> apiServiceProvider,
            Provider<Optional<MapGateway>> mapGatewayProvider,
            Provider<RemoteDataSource> remoteDataSourceProvider,
            Provider<LocalDataSource> appDataProvider,
            Provider<Logger2> loggerProvider,
            Provider<ErrorDispatcher> errorDispatcherProvider,
            Provider<MainNavigator> mainNavigatorProvider) {
        this.argsProvider = argsProvider;
        this.routerProvider = routerProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.mapGatewayProvider = mapGatewayProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.appDataProvider = appDataProvider;
        this.loggerProvider = loggerProvider;
        this.errorDispatcherProvider = errorDispatcherProvider;
        this.mainNavigatorProvider = mainNavigatorProvider;
    }
}
