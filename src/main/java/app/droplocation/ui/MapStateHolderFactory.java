/*
 * Factory that creates a new MapStateHolder from the app configuration and navigator providers on
 * every get(). Nothing here caches the result, so each call yields a holder with its own callback
 * and shown-flag state.
 */
package app.droplocation.ui;

import app.trip.rx.MainNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

import vn.fenradex.android.ui.app.AppConfiguration;

public final class MapStateHolderFactory implements Factory {
    public final Provider<AppConfiguration> appConfigProvider;
    public final Provider<MainNavigator> navigationProvider;

    public MapStateHolderFactory(Provider<AppConfiguration> appConfigProvider, Provider<MainNavigator> navigationProvider) {
        this.appConfigProvider = appConfigProvider;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public Object get() {
        // Both providers are read on each call; a null from either makes the MapStateHolder
        // constructor fail.
        return new MapStateHolder((AppConfiguration) this.appConfigProvider.get(), (MainNavigator) this.navigationProvider.get());
    }
}
