/*
 * Builds a ScreenNavigator from seven injected j0.a.a providers. On each get call the logger,
 * navInfoQueue and registerCache are fetched at once with get. The app initializer, user manager,
 * location tracker and local source providers are passed through h0.d.c.a into the h0.a handles
 * that the navigator's constructor takes.
 */
package app.trip.rx;

import app.call.LocationTracker;
import app.call.UserManager;
import app.cache.LocalDataSource;
import app.dialog.queue.ItemsState;
import app.register.ProfileForm;
import vn.fenradex.android.ui.app.AppInitializer;

public final class NavigatorFactory implements h0.d.d {
    public final j0.a.a<AppInitializer> appInitializerProvider;
    public final j0.a.a<LocalDataSource> localSourceProvider;
    public final j0.a.a<Logger2> loggerProvider;
    public final j0.a.a<LocationTracker> locationProvider;
    public final j0.a.a<ItemsState> navInfoQueueProvider;
    public final j0.a.a<ProfileForm> registerCacheProvider;
    public final j0.a.a<UserManager> userManagerProvider;

    @Override
    public final Object get() {
        return new ScreenNavigator(loggerProvider.get(), h0.d.c.a(appInitializerProvider),
                h0.d.c.a(userManagerProvider), h0.d.c.a(locationProvider),
                navInfoQueueProvider.get(), h0.d.c.a(localSourceProvider),
                registerCacheProvider.get());
    }

    /**
     * The parameters are in the same order as ScreenNavigator's constructor, not the order of the
     * field declarations above.
     */
    public NavigatorFactory(j0.a.a<Logger2> loggerProvider, j0.a.a<AppInitializer> appInitializerProvider,
            j0.a.a<UserManager> userManagerProvider, j0.a.a<LocationTracker> locationProvider, j0.a.a<ItemsState> navInfoQueueProvider,
            j0.a.a<LocalDataSource> localSourceProvider, j0.a.a<ProfileForm> registerCacheProvider) {
        this.loggerProvider = loggerProvider;
        this.appInitializerProvider = appInitializerProvider;
        this.userManagerProvider = userManagerProvider;
        this.locationProvider = locationProvider;
        this.navInfoQueueProvider = navInfoQueueProvider;
        this.localSourceProvider = localSourceProvider;
        this.registerCacheProvider = registerCacheProvider;
    }
}
