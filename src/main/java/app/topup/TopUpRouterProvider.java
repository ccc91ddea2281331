/*
 * Dagger factory that builds a new TopUpRouter on each get. The interactor and presenter are
 * resolved eagerly. The child router map is wrapped lazily by DoubleCheck.a to fit the Lazy
 * parameter of the router's constructor. TopUpInteractorProvider and TopUpPresenterFactory, by
 * contrast, keep their router lazy.
 */
package app.topup;

import h0.d.DoubleCheck;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class TopUpRouterProvider implements Factory {
    public final Provider<TopUpInteractor> interactorProvider;
    public final Provider<TopUpPresenter> presenterProvider;
    public final Provider<Map<String, Provider<g0.m.b.c.o<?>>>> routersLazyProvider;

    public TopUpRouterProvider(Provider<TopUpInteractor> interactorProvider, Provider<TopUpPresenter> presenterProvider, Provider<Map<String, Provider<g0.m.b.c.o<?>>>> routersLazyProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.routersLazyProvider = routersLazyProvider;
    }

    @Override
    public Object get() {
        return new TopUpRouter(this.interactorProvider.get(), this.presenterProvider.get(), DoubleCheck.a(this.routersLazyProvider));
    }
}
