/*
 * Creates a new HomePresenter on each get(). The presenter and router are passed as Lazy values
 * that DoubleCheck.a builds from their providers, while the MapManager is fetched from its
 * provider at once.
 */
package app.home.presenter;

import app.call.MapManager;
import h0.Lazy;
import h0.d.DoubleCheck;
import h0.d.Factory;
import j0.a.Provider;

public final class HomePresenterFactory implements Factory {
    public final Provider<HomePresenter.HomeContract> presenterProvider;
    public final Provider<HomeRouter> routerProvider;
    public final Provider<MapManager> mapManagerProvider;

    @Override
    public Object get() {
        Lazy<HomePresenter.HomeContract> presenter = DoubleCheck.a(this.presenterProvider);
        Lazy<HomeRouter> router = DoubleCheck.a(this.routerProvider);
        // Only the MapManager is taken directly, so its provider is asked again on every get().
        MapManager mapManager = this.mapManagerProvider.get();
        return new HomePresenter(presenter, router, mapManager);
    }

    public HomePresenterFactory(Provider<HomePresenter.HomeContract> presenterProvider, Provider<HomeRouter> routerProvider, Provider<MapManager> mapManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
        this.mapManagerProvider = mapManagerProvider;
    }
}
