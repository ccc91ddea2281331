/*
 * Dagger factory that builds a new TripHistoryDetailView, the trip history detail presenter, on
 * each get(). It combines the view object from the view provider, the navigator holding the
 * selected trip, a RemoteDataSource, an ErrorDispatcher, a DialogQueue, the loading BooleanState,
 * the app configuration and a lifecycle object.
 */
package app.trip.detail;

import app.call.ErrorDispatcher;
import app.dialog.queue.DialogQueue;
import app.dialog.queue.BooleanState;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

public final class TripHistoryDetailPresenterFactory implements Factory<TripHistoryDetailView> {
    public final Provider<g0.m.b.b.a.e_2.a> viewProvider;
    public final Provider<TripHistoryDetailNavigator> navigatorProvider;
    public final Provider<RemoteDataSource> remoteDataSourceProvider;
    public final Provider<ErrorDispatcher> errorManagerProvider;
    public final Provider<DialogQueue> dialogQueueProvider;
    public final Provider<BooleanState> loadingProvider;
    public final Provider<AppConfiguration> appConfigProvider;
    public final Provider<g0.e.a.l> lifecycleProvider;

    public TripHistoryDetailPresenterFactory(Provider<g0.m.b.b.a.e_2.a> viewProvider, Provider<TripHistoryDetailNavigator> navigatorProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<ErrorDispatcher> errorManagerProvider, Provider<DialogQueue> dialogQueueProvider, Provider<BooleanState> loadingProvider, Provider<AppConfiguration> appConfigProvider, Provider<g0.e.a.l> lifecycleProvider) {
        this.viewProvider = viewProvider;
        this.navigatorProvider = navigatorProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.errorManagerProvider = errorManagerProvider;
        this.dialogQueueProvider = dialogQueueProvider;
        this.loadingProvider = loadingProvider;
        this.appConfigProvider = appConfigProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public TripHistoryDetailView get() {
        // All eight providers are resolved eagerly on every call and passed in constructor order;
        // since no two share a type, a misordered argument fails to compile.
        return new TripHistoryDetailView(viewProvider.get(), navigatorProvider.get(), remoteDataSourceProvider.get(), errorManagerProvider.get(), dialogQueueProvider.get(), loadingProvider.get(), appConfigProvider.get(), lifecycleProvider.get());
    }
}
