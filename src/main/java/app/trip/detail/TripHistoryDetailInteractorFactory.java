/*
 * Dagger factory that creates a new TripHistoryDetailInteractor on each get(), passing the
 * presenter and router as DoubleCheck.lazy wrappers.
 */
package app.trip.detail;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripHistoryDetailInteractorFactory implements Factory<TripHistoryDetailInteractor> {
    public final Provider<TripHistoryDetailInteractor.TripHistoryDetailView> presenterProvider;
    public final Provider<TripHistoryDetailRouter> routerProvider;

    public TripHistoryDetailInteractorFactory(Provider<TripHistoryDetailInteractor.TripHistoryDetailView> presenterProvider, Provider<TripHistoryDetailRouter> routerProvider) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public TripHistoryDetailInteractor get() {
        // Lazy wrappers are needed because the router is built from this interactor; each wrapper
        // resolves its provider once, on first use.
        return new TripHistoryDetailInteractor(DoubleCheck.lazy(presenterProvider), DoubleCheck.lazy(routerProvider));
    }
}
