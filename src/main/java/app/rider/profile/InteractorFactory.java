/*
 * Builds a new ProfileInteractor from twelve providers each time get is called. Each provider is
 * identified by its type parameter, not by its field name; for example, analyticsProvider yields a
 * ScreenNavigator. The only thing that matches the ProfileInteractor constructor is the order of
 * arguments in get. Ten providers are resolved with get during each call. The view and router
 * providers are passed through h0.d.c.a unresolved.
 */
package app.rider.profile;

import app.call.ErrorDispatcher;
import app.call.UserManager;
import app.dialog.queue.BooleanState;
import app.dialog.queue.DialogQueue;
import app.favoriteplaces.FavoritePlacesRouteHolder;
import app.promocode.rib.PromoCodeAdapter;
import app.trip.rx.ScreenNavigator;
import app.userlist.UserListNavigation;
import vn.fenradex.android.data.RemoteDataSource;
import web.WebNavigation;

public final class InteractorFactory implements h0.d.d {
    public final j0.a.a<ProfileInteractor.ProfileView> listenerProvider;
    /**
     * MyProfileRouter is itself constructed from a ProfileInteractor (see RouterFactory2). For
     * that reason this provider is not resolved with get here but handed to h0.d.c.a together with
     * the view provider.
     */
    public final j0.a.a<MyProfileRouter> routerProvider;
    public final j0.a.a<ScreenNavigator> analyticsProvider;
    public final j0.a.a<WebNavigation> dataProvider;
    public final j0.a.a<DialogQueue> repositoryProvider;
    public final j0.a.a<BooleanState> eventProvider;
    public final j0.a.a<ErrorDispatcher> cacheProvider;
    public final j0.a.a<RemoteDataSource> remoteSourceProvider;
    public final j0.a.a<UserManager> settingsProvider;
    public final j0.a.a<FavoritePlacesRouteHolder> dispatcherProvider;
    public final j0.a.a<UserListNavigation> tracker;
    public final j0.a.a<PromoCodeAdapter> mapperProvider;

    /**
     * Only stores the providers. Nothing is resolved until get is called.
     */
    public InteractorFactory(j0.a.a<ProfileInteractor.ProfileView> listenerProvider, j0.a.a<MyProfileRouter> routerProvider, j0.a.a<ScreenNavigator> analyticsProvider, j0.a.a<WebNavigation> dataProvider, j0.a.a<DialogQueue> repositoryProvider, j0.a.a<BooleanState> eventProvider, j0.a.a<ErrorDispatcher> cacheProvider, j0.a.a<RemoteDataSource> remoteSourceProvider, j0.a.a<UserManager> settingsProvider, j0.a.a<FavoritePlacesRouteHolder> dispatcherProvider, j0.a.a<UserListNavigation> tracker, j0.a.a<PromoCodeAdapter> mapperProvider) {
        this.listenerProvider = listenerProvider;
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
        this.dataProvider = dataProvider;
        this.repositoryProvider = repositoryProvider;
        this.eventProvider = eventProvider;
        this.cacheProvider = cacheProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.settingsProvider = settingsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.tracker = tracker;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public Object get() {
        // The argument order here, not the field names, must match ProfileInteractor's
        // constructor. Reordering providers of the same type would compile but wire the wrong
        // dependency.
        return new ProfileInteractor(h0.d.c.a(listenerProvider), h0.d.c.a(routerProvider), analyticsProvider.get(), dataProvider.get(), repositoryProvider.get(), eventProvider.get(), cacheProvider.get(), remoteSourceProvider.get(), settingsProvider.get(), dispatcherProvider.get(), tracker.get(), mapperProvider.get());
    }
}
