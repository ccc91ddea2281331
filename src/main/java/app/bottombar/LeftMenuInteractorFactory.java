/*
 * Builds a LeftMenuInteractor from twelve providers held in fields. Each get() call creates a new
 * interactor: presenter, router and navigation are passed through c.a to match the interactor's
 * h0.a parameters, while the other nine providers are resolved with get() at that moment, so the
 * interactor receives their current instances.
 */
package app.bottombar;

import app.cache.LocalDataSource;
import app.call.ErrorDispatcher;
import app.activity.support.BaseActivity;
import app.rider.history.TripHistoryHolder;
import app.notification.list.NotificationListAdapter;
import app.wallet.WalletViewModel;
import app.trip.rx.Logger2;

import h0.d.c;

import j0.a.a;

import java.lang.ref.WeakReference;

import vn.fenradex.android.data.RemoteDataSource;

public final class LeftMenuInteractorFactory implements h0.d.d {

    /**
     * Stores each provider unchanged, with baseActivity kept in the activityRef field; no provider
     * is called until get().
     */
    public LeftMenuInteractorFactory(a<LeftMenuInteractor.View2> presenter,
                                     a<LeftMenuRouter> router,
                                     a<g0.m.b.c.t.a> navigation,
                                     a<BottomBarScreens> data,
                                     a<WalletViewModel> myWalletNavigation,
                                     a<LocalDataSource> localSource,
                                     a<ErrorDispatcher> errorManager,
                                     a<RemoteDataSource> remoteSource,
                                     a<Logger2> logger,
                                     a<TripHistoryHolder> tripHistoryNavigation,
                                     a<NotificationListAdapter> notificationListAdapter,
                                     a<WeakReference<BaseActivity>> baseActivity) {
        this.presenter = presenter;
        this.router = router;
        this.navigation = navigation;
        this.data = data;
        this.myWalletNavigation = myWalletNavigation;
        this.localSource = localSource;
        this.errorManager = errorManager;
        this.remoteSource = remoteSource;
        this.logger = logger;
        this.tripHistoryNavigation = tripHistoryNavigation;
        this.notificationListAdapter = notificationListAdapter;
        this.activityRef = baseActivity;
    }

    /**
     * Argument order follows the LeftMenuInteractor constructor; the WeakReference itself comes
     * from its provider, so this factory does not choose which activity is referenced.
     */
    @Override
    public Object get() {
        return new LeftMenuInteractor(
                c.a(this.presenter),
                c.a(this.router),
                c.a(this.navigation),
                this.data.get(),
                this.myWalletNavigation.get(),
                this.localSource.get(),
                this.errorManager.get(),
                this.remoteSource.get(),
                this.logger.get(),
                this.tripHistoryNavigation.get(),
                this.notificationListAdapter.get(),
                this.activityRef.get());
    }

    public final a<LeftMenuInteractor.View2> presenter;

    public final a<LeftMenuRouter> router;

    public final a<g0.m.b.c.t.a> navigation;

    public final a<BottomBarScreens> data;

    public final a<WalletViewModel> myWalletNavigation;

    public final a<LocalDataSource> localSource;

    public final a<ErrorDispatcher> errorManager;

    public final a<RemoteDataSource> remoteSource;

    public final a<Logger2> logger;

    public final a<TripHistoryHolder> tripHistoryNavigation;

    public final a<NotificationListAdapter> notificationListAdapter;

    public final a<WeakReference<BaseActivity>> activityRef;

}
