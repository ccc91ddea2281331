/*
 * Builds a new InviteFriendsView on each get call. It resolves all eight providers at that moment
 * and passes the results to the view's constructor in the same order. The constructor rejects any
 * null it receives, so every provider must yield a value. No instance is kept here, so two get
 * calls give two separate views.
 */
package app.invite;

import android.view.ViewGroup;

import app.call.ErrorDispatcher;
import app.dialog.queue.BooleanState;
import app.trip.rx.Logger2;
import app.trip.rx.MainNavigator;

import g0.e.a.RequestManager;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

public final class PresenterFactory implements h0.d.d {
    /**
     * Supplies the parent container that the view passes to its superclass along with the
     * invite-friends layout id.
     */
    public final j0.a.a<ViewGroup> groupProvider;
    public final j0.a.a<Logger2> loggerProvider;
    public final j0.a.a<MainNavigator> navigationProvider;
    public final j0.a.a<AppConfiguration> appConfigProvider;
    /**
     * Supplies the data source that both the referral list and the referral-info request are read
     * from.
     */
    public final j0.a.a<RemoteDataSource> remoteSourceProvider;
    public final j0.a.a<BooleanState> loadingProvider;
    /**
     * Supplies the dispatcher whose default error consumer handles failed share-info requests.
     */
    public final j0.a.a<ErrorDispatcher> errorManagerProvider;
    public final j0.a.a<RequestManager> requestManagerProvider;

    public PresenterFactory(
            j0.a.a<ViewGroup> groupProvider,
            j0.a.a<Logger2> loggerProvider,
            j0.a.a<MainNavigator> navigationProvider,
            j0.a.a<AppConfiguration> appConfigProvider,
            j0.a.a<RemoteDataSource> remoteSourceProvider,
            j0.a.a<BooleanState> loadingProvider,
            j0.a.a<ErrorDispatcher> errorManagerProvider,
            j0.a.a<RequestManager> requestManagerProvider) {
        this.groupProvider = groupProvider;
        this.loggerProvider = loggerProvider;
        this.navigationProvider = navigationProvider;
        this.appConfigProvider = appConfigProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.loadingProvider = loadingProvider;
        this.errorManagerProvider = errorManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
    }

    @Override
    public InviteFriendsView get() {
        return new InviteFriendsView(groupProvider.get(), loggerProvider.get(),
                navigationProvider.get(),
                appConfigProvider.get(), remoteSourceProvider.get(),
                loadingProvider.get(),
                errorManagerProvider.get(), requestManagerProvider.get());
    }
}
