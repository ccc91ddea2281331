/*
 * Dagger factory that builds a new TripHistoryDetailRouter on every get().
 */
package app.trip.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripHistoryDetailRouterFactory implements Factory<TripHistoryDetailRouter> {
    public final Provider<TripHistoryDetailInteractor> interactorProvider;
    public final Provider<TripHistoryDetailView> presenterProvider;

    public TripHistoryDetailRouterFactory(Provider<TripHistoryDetailInteractor> interactorProvider, Provider<TripHistoryDetailView> presenterProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public TripHistoryDetailRouter get() {
        // Unlike the interactor factory, this factory fetches both dependencies eagerly, so the
        // interactor and presenter must be buildable before the router.
        return new TripHistoryDetailRouter(interactorProvider.get(), presenterProvider.get());
    }

}
