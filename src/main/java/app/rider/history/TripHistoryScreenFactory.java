/*
 * Creates a new TripHistoryScreen on every get, taking the presenter and the interactor from their
 * providers at call time; nothing is cached, so each screen gets whatever instance its presenter
 * provider returns.
 */
package app.rider.history;

public final class TripHistoryScreenFactory implements h0.d.d {
    public final j0.a.a<TripHistoryPresenter2> presenterProvider;
    public final j0.a.a<TripHistoryPresenter> interactorProvider;

    public TripHistoryScreenFactory(j0.a.a<TripHistoryPresenter2> presenterProvider,
            j0.a.a<TripHistoryPresenter> interactorProvider) {
        this.presenterProvider = presenterProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Object get() {
        return new TripHistoryScreen(presenterProvider.get(), interactorProvider.get());
    }
}
