/*
 * Dagger factory for TripManagerImpl: it holds one Provider per dependency and builds a new
 * TripManagerImpl on each get(), pulling a current value from each provider. ChatManager alone is
 * not resolved there; its provider goes through h0.d.c.a instead of get(), and elsewhere the
 * manager reads its ChatManager through chatManagerLazy.get().
 */
package app.trip.manager;

import app.trip.rx.Logger2;
import app.common.Preferences;
import app.cache.LocalDataSource;
import app.call.CallManager;
import app.call.ChatManager;
import app.call.ErrorDispatcher;
import app.call.LocationTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

public final class TripManagerImpl_Factory implements Factory<TripManagerImpl> {
    public final Provider<AppConfiguration> appConfiguration;
    public final Provider<CallManager> callManager;
    public final Provider<ChatManager> chatManager;
    public final Provider<ErrorDispatcher> errorDispatcher;
    public final Provider<LocalDataSource> localDataSource;
    public final Provider<LocationTracker> locationTracker;
    public final Provider<Logger2> logger;
    public final Provider<Preferences> preferences;
    public final Provider<RemoteDataSource> remoteDataSource;

    @Override
    public TripManagerImpl get() {
        // Argument order must match TripManagerImpl's constructor: remote source, local source,
        // logger, preferences, call manager, chat manager, app configuration, error dispatcher,
        // location tracker; swapping two providers of one type would compile but wire the wrong
        // instance.
        return new TripManagerImpl(this.remoteDataSource.get(), this.localDataSource.get(), this.logger.get(), this.preferences.get(), this.callManager.get(), h0.d.c.a(this.chatManager), this.appConfiguration.get(), this.errorDispatcher.get(), this.locationTracker.get());
    }

    /**
     * Providers arrive in the same order that get() passes them to the constructor.
     */
    public TripManagerImpl_Factory(Provider<RemoteDataSource> provider, Provider<LocalDataSource> provider2, Provider<Logger2> provider3, Provider<Preferences> provider4, Provider<CallManager> provider5, Provider<ChatManager> provider6, Provider<AppConfiguration> provider7, Provider<ErrorDispatcher> provider8, Provider<LocationTracker> provider9) {
        this.remoteDataSource = provider;
        this.localDataSource = provider2;
        this.logger = provider3;
        this.preferences = provider4;
        this.callManager = provider5;
        this.chatManager = provider6;
        this.appConfiguration = provider7;
        this.errorDispatcher = provider8;
        this.locationTracker = provider9;
    }
}
