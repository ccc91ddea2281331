/*
 * Creates a new TopUpRouter on every get() call, taking a presenter from the injected provider at
 * that moment. TopUpPresenterFactory receives routers only through a lazy wrapper.
 */
package app.topup.routing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpRouterFactory implements Factory<TopUpRouter> {
    public final Provider<TopUpPresenter> presenterProvider;

    public TopUpRouterFactory(Provider<TopUpPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public TopUpRouter get() {
        return new TopUpRouter(this.presenterProvider.get());
    }
}
