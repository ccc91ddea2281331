/*
 * Holds eleven providers, and on each get call reads every one of them once and passes the values,
 * in field order, to a new MapHomePresenter. No presenter is cached, so two get calls yield two
 * presenters, each built from whatever the providers returned at that moment. Go by each field's
 * type parameter, not its name, to see what it supplies: settingsProvider yields a MainNavigator,
 * userStoreProvider an ErrorDispatcher, and routeCacheProvider a DialogQueue.
 */
package app.map.home;

import app.activity.support.BaseActivity;
import app.call.ErrorDispatcher;
import app.call.MapManager;
import app.call.UserManager;
import app.dialog.queue.DialogQueue;
import app.trip.rx.Logger2;
import app.trip.rx.MainNavigator;
import vn.fenradex.android.data.RemoteDataSource;

import java.lang.ref.WeakReference;

public final class HomePresenterFactory implements h0.d.d {
    public final j0.a.a<g0.m.b.b.a.e_2.a> eventBusProvider;
    public final j0.a.a<MainNavigator> settingsProvider;
    public final j0.a.a<RemoteDataSource> remoteSourceProvider;
    public final j0.a.a<ErrorDispatcher> userStoreProvider;
    public final j0.a.a<UserManager> sessionProvider;
    public final j0.a.a<MapManager> locationProvider;
    public final j0.a.a<TripMapReducer> stateProvider;
    public final j0.a.a<Logger2> loggerProvider;
    public final j0.a.a<DialogQueue> routeCacheProvider;
    /**
     * Supplies the activity wrapped in a WeakReference, and the presenter receives the reference
     * itself, not the activity.
     */
    public final j0.a.a<WeakReference<BaseActivity>> mapViewRefProvider;
    public final j0.a.a<FavoritePlacesController> homeControllerProvider;

    @Override
    public Object get() {
        // The argument order must follow the MapHomePresenter constructor, since each value lands
        // in the parameter at its position.
        return new MapHomePresenter(this.eventBusProvider.get(), this.settingsProvider.get(), this.remoteSourceProvider.get(), this.userStoreProvider.get()
        , this.sessionProvider.get(), this.locationProvider.get(), this.stateProvider.get(), this.loggerProvider.get(), this.routeCacheProvider.get(), this.mapViewRefProvider.get(), this.homeControllerProvider.get());
    }

    /**
     * Only stores the providers; none of them is called until get runs.
     */
    public HomePresenterFactory(j0.a.a<g0.m.b.b.a.e_2.a> eventBusProducer, j0.a.a<MainNavigator> settingsProvider,
                                j0.a.a<RemoteDataSource> remoteSourceProvider, j0.a.a<ErrorDispatcher> userStoreProvider,
                                j0.a.a<UserManager> sessionProvider, j0.a.a<MapManager> locationProvider,
                                j0.a.a<TripMapReducer> stateProvider, j0.a.a<Logger2> loggerProvider,
                                j0.a.a<DialogQueue> routeCacheProvider, j0.a.a<WeakReference<BaseActivity>>
                                        mapViewRefProvider, j0.a.a<FavoritePlacesController> homeControllerProvider) {
        this.eventBusProvider = eventBusProducer;
        this.settingsProvider = settingsProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.userStoreProvider = userStoreProvider;
        this.sessionProvider = sessionProvider;
        this.locationProvider = locationProvider;
        this.stateProvider = stateProvider;
        this.loggerProvider = loggerProvider;
        this.routeCacheProvider = routeCacheProvider;
        this.mapViewRefProvider = mapViewRefProvider;
        this.homeControllerProvider = homeControllerProvider;
    }
}
