/*
 * Dagger factory that builds a new TopUpInteractor on each get. It wraps the presenter and router
 * providers with DoubleCheck.a to produce the Lazy handles the interactor's constructor takes, so
 * neither is resolved at build time.
 */
package app.topup;

import h0.d.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpInteractorProvider implements Factory {
    public final Provider<TopUpInteractor.TopUpInteractorPresenter> presenterProvider;
    public final Provider<TopUpRouter> routerProvider;

    public TopUpInteractorProvider(Provider<TopUpInteractor.TopUpInteractorPresenter> presenterProvider, Provider<TopUpRouter> routerProvider) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        return new TopUpInteractor(DoubleCheck.a(this.presenterProvider), DoubleCheck.a(this.routerProvider));
    }
}
