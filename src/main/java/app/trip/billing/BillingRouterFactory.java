/*
 * Dagger factory that builds a new BillingRouter on each get, resolving the interactor and
 * presenter at that moment. Nothing is cached here, so each call yields a distinct router.
 */
package app.trip.billing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingRouterFactory implements Factory<BillingRouter> {
    public final Provider<BillingInteractor> interactorProvider;
    public final Provider<TripBillingPresenter> presenterProvider;

    @Override
    public BillingRouter get() {
        return new BillingRouter(interactorProvider.get(), presenterProvider.get());
    }

    public BillingRouterFactory(
            Provider<BillingInteractor> interactorProvider,
            Provider<TripBillingPresenter> presenterProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
    }
}
