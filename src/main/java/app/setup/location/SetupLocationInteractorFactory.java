/*
 * Builds a SetupLocationInteractor on each get() from seven stored providers. The presenter,
 * router, navigation and activity are wrapped with DoubleCheck.lazy, so each is fetched on first
 * use and then cached. The tracker, local source and app configuration are fetched eagerly.
 * SetupLocationRouterFactory itself needs a SetupLocationInteractor, so the lazy router lets the
 * interactor be created before its router exists.
 */
package app.setup.location;

import android.app.Activity;

import app.call.LocationTracker;
import app.cache.LocalDataSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import vn.fenradex.android.ui.app.AppConfiguration;

public final class SetupLocationInteractorFactory implements Factory {
    /**
     * Wrapped lazily, so this provider is only consulted when handleAction first needs the
     * activity.
     */
    public final Provider<WeakReference<Activity>> activityProvider;
    public final Provider<AppConfiguration> configProvider;
    public final Provider<LocalDataSource> localSourceProvider;
    public final Provider<LocationTracker> locationManagerProvider;
    public final Provider<g0.m.b.c.t.a> navigationProvider;
    public final Provider<SetupLocationInteractor.SetupLocationPresenter> presenterProvider;
    public final Provider<SetupLocationRouter> routerProvider;

    @Override
    public Object get() {
        // Argument order must match SetupLocationInteractor's constructor: lazies first, then the
        // tracker and local source, then the activity lazy and the configuration.
        return new SetupLocationInteractor(DoubleCheck.lazy(this.presenterProvider), DoubleCheck.lazy(this.routerProvider), DoubleCheck.lazy(this.navigationProvider), this.locationManagerProvider.get(), this.localSourceProvider.get(), DoubleCheck.lazy(this.activityProvider), this.configProvider.get());
    }

    public SetupLocationInteractorFactory(Provider<SetupLocationInteractor.SetupLocationPresenter> presenterProvider, Provider<SetupLocationRouter> routerProvider, Provider<g0.m.b.c.t.a> navigationProvider, Provider<LocationTracker> locationManagerProvider, Provider<LocalDataSource> localSourceProvider, Provider<WeakReference<Activity>> activityProvider, Provider<AppConfiguration> configProvider) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
        this.navigationProvider = navigationProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.localSourceProvider = localSourceProvider;
        this.activityProvider = activityProvider;
        this.configProvider = configProvider;
    }
}
