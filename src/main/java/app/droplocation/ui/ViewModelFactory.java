/*
 * Factory that builds a new DropLocationView on every get() from six providers. They supply the
 * drop-location view holder, the MapStateHolder, a MapManager, the app configuration, an
 * ErrorDispatcher and a Logger2.
 */
package app.droplocation.ui;

import app.call.ErrorDispatcher;
import app.call.MapManager;
import app.trip.rx.Logger2;
import dagger.internal.Factory;
import javax.inject.Provider;

import vn.fenradex.android.ui.app.AppConfiguration;

public final class ViewModelFactory implements Factory {
    public final Provider<AppConfiguration> appConfigProvider;
    public final Provider<ErrorDispatcher> navigationProvider;
    public final Provider<Logger2> navigatorProvider;
    /**
     * Same holder type that DropLocationViewProvider returns.
     */
    public final Provider<g0.m.b.b.a.e_2.a> viewProvider;
    public final Provider<MapStateHolder> stateProvider;
    public final Provider<MapManager> sessionProvider;

    /**
     * Field names do not follow their types: sessionProvider supplies the MapManager,
     * navigationProvider the ErrorDispatcher and navigatorProvider the Logger2.
     */
    public ViewModelFactory(Provider<g0.m.b.b.a.e_2.a> viewProvider, Provider<MapStateHolder> stateProvider, Provider<MapManager> sessionProvider, Provider<AppConfiguration> appConfigProvider, Provider<ErrorDispatcher> navigationProvider, Provider<Logger2> navigatorProvider) {
        this.viewProvider = viewProvider;
        this.stateProvider = stateProvider;
        this.sessionProvider = sessionProvider;
        this.appConfigProvider = appConfigProvider;
        this.navigationProvider = navigationProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        // Each provider is read once per call, in the order of DropLocationView's constructor
        // parameters. The casts match the providers' declared types, so changing a field's type
        // parameter needs the matching cast here.
        return new DropLocationView((g0.m.b.b.a.e_2.a) this.viewProvider.get(), (MapStateHolder) this.stateProvider.get(), (MapManager) this.sessionProvider.get(), (AppConfiguration) this.appConfigProvider.get(), (ErrorDispatcher) this.navigationProvider.get(), (Logger2) this.navigatorProvider.get());
    }
}
