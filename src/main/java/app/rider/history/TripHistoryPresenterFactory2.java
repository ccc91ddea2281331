/*
 * Builds a new TripHistoryPresenter2 on every get, pulling each of the six dependencies from its
 * provider at that moment and passing them in the constructor's argument order. Nothing is cached
 * between calls, so every get makes its own presenter with its own reload subject, built in that
 * presenter's constructor.
 */
package app.rider.history;

import app.call.ErrorDispatcher;
import app.trip.detail.TripHistoryDetailNavigator;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

public final class TripHistoryPresenterFactory2 implements h0.d.d {
    /**
     * Supplies the builder handed to the presenter's base class.
     */
    public final j0.a.a<g0.m.b.b.a.e_2.a> builderProvider;
    public final j0.a.a<RemoteDataSource> remoteSourceProvider;
    public final j0.a.a<ErrorDispatcher> errorManagerProvider;
    public final j0.a.a<AppConfiguration> appConfigProvider;
    /**
     * Supplies the holder whose adapters, subjects and view state the presenter reads and writes.
     */
    public final j0.a.a<TripHistoryHolder> tripHistoryNavigationProvider;
    public final j0.a.a<TripHistoryDetailNavigator> historyDetailNavigationProvider;

    public TripHistoryPresenterFactory2(j0.a.a<g0.m.b.b.a.e_2.a> builderProvider,
            j0.a.a<RemoteDataSource> remoteSourceProvider, j0.a.a<ErrorDispatcher> errorManagerProvider,
            j0.a.a<AppConfiguration> appConfigProvider, j0.a.a<TripHistoryHolder> tripHistoryNavigationProvider,
            j0.a.a<TripHistoryDetailNavigator> historyDetailNavigationProvider) {
        this.builderProvider = builderProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.errorManagerProvider = errorManagerProvider;
        this.appConfigProvider = appConfigProvider;
        this.tripHistoryNavigationProvider = tripHistoryNavigationProvider;
        this.historyDetailNavigationProvider = historyDetailNavigationProvider;
    }

    @Override
    public Object get() {
        // Each provider's get is called exactly once per presenter, in argument order; two calls
        // to this get give two presenters that do not share a reload subject.
        return new TripHistoryPresenter2(
                builderProvider.get(),
                remoteSourceProvider.get(),
                errorManagerProvider.get(),
                appConfigProvider.get(),
                tripHistoryNavigationProvider.get(),
                historyDetailNavigationProvider.get());
    }
}
