/*
 * Dagger factory that builds a new SignInteractor on each get(). The presenter, router and
 * navigation providers are wrapped with DoubleCheck.lazy, so each is resolved only on first use
 * and then reused. This lets the interactor be created before the router, whose constructor needs
 * the interactor. The other six dependencies are taken from their providers at once.
 */
package app.signin;

import app.call.ErrorDispatcher;
import app.call.UserManager;
import app.cache.LocalDataSource;
import app.dialog.queue.BooleanState;
import app.trip.rx.Logger2;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import vn.fenradex.android.ui.app.AppConfiguration;

public final class SignInteractorFactory implements Factory<SignInteractor> {

    public final Provider<SignInteractor.SignPresenter> presenterProvider;

    public final Provider<SignRouter> routerProvider;

    public final Provider<g0.m.b.c.t.a> navigationProvider;

    public final Provider<BooleanState> loadingProvider;

    public final Provider<UserManager> userManagerProvider;

    public final Provider<Logger2> loggerProvider;

    public final Provider<AppConfiguration> appConfigProvider;

    public final Provider<LocalDataSource> localSourceProvider;

    public final Provider<ErrorDispatcher> errorManagerProvider;

    public SignInteractorFactory(Provider<SignInteractor.SignPresenter> presenterProvider, Provider<SignRouter> routerProvider, Provider<g0.m.b.c.t.a> navigationProvider, Provider<BooleanState> loadingProvider, Provider<UserManager> userManagerProvider, Provider<Logger2> loggerProvider, Provider<AppConfiguration> appConfigProvider, Provider<LocalDataSource> localSourceProvider, Provider<ErrorDispatcher> errorManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
        this.navigationProvider = navigationProvider;
        this.loadingProvider = loadingProvider;
        this.userManagerProvider = userManagerProvider;
        this.loggerProvider = loggerProvider;
        this.appConfigProvider = appConfigProvider;
        this.localSourceProvider = localSourceProvider;
        this.errorManagerProvider = errorManagerProvider;
    }

    @Override
    public SignInteractor get() {
        // Arguments follow the SignInteractor constructor order; the six eager ones all have
        // distinct types, so swapping two of them fails to compile.
        return new SignInteractor(DoubleCheck.lazy(presenterProvider), DoubleCheck.lazy(routerProvider), DoubleCheck.lazy(navigationProvider), loadingProvider.get(), userManagerProvider.get(), loggerProvider.get(), appConfigProvider.get(), localSourceProvider.get(), errorManagerProvider.get());
    }
}
