/*
 * Dagger factory that builds a new OnBoardingInteractor on each get(). The presenter, router and
 * navigation are wrapped with DoubleCheck.lazy, so each is resolved once on first use. The
 * initializer, local data source and configuration are resolved immediately.
 */
package app.onboarding;

import app.cache.LocalDataSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppInitializer;

public final class OnBoardingInteractorFactory implements Factory<OnBoardingInteractor> {
    public final Provider<g0.m.b.c.t.a> navigationProvider;
    public final Provider<OnBoardingInteractor.Presenter> presenterProvider;
    public final Provider<OnBoardingRouter> routerProvider;
    public final Provider<AppInitializer> initializerProvider;
    public final Provider<LocalDataSource> localSourceProvider;
    public final Provider<AppConfiguration> appConfigProvider;

    @Override
    public OnBoardingInteractor get() {
        // The router's factory needs an interactor, so the router is passed lazily. This lets the
        // interactor be constructed without first building its router.
        return new OnBoardingInteractor(DoubleCheck.lazy(presenterProvider), DoubleCheck.lazy(routerProvider),
                DoubleCheck.lazy(navigationProvider), initializerProvider.get(),
                localSourceProvider.get(),
                appConfigProvider.get());
    }

    public OnBoardingInteractorFactory(Provider<OnBoardingInteractor.Presenter> presenterProvider, Provider<OnBoardingRouter> routerProvider, Provider<g0.m.b.c.t.a> navigationProvider, Provider<AppInitializer> initializerProvider,
                                       Provider<LocalDataSource> localSourceProvider, Provider<AppConfiguration> appConfigProvider) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
        this.navigationProvider = navigationProvider;
        this.initializerProvider = initializerProvider;
        this.localSourceProvider = localSourceProvider;
        this.appConfigProvider = appConfigProvider;
    }
}
