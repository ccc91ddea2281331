/*
 * Provider that builds a new FavoritePlacesView on each get(), pulling each of its nine
 * dependencies from its own provider at that moment. The constructor only stores the providers, so
 * no dependency is resolved until get() runs. Each call to get() yields a separate view along with
 * fresh lookups from every provider.
 */
package app.favoriteplaces;

import app.call.ErrorDispatcher;

import app.call.MapGateway;

import app.call.UserManager;

import app.dialog.queue.BooleanState;

import app.dialog.queue.DialogQueue;

import app.location.singlepick.LocationPickerPresenter;

import j0.a.a;

import vn.fenradex.android.data.RemoteDataSource;

import vn.fenradex.android.ui.app.AppConfiguration;

public final class FavoritePlacesFactory implements h0.d.d {
    public final a<BooleanState> booleanStateProvider;
    public final a<AppConfiguration> configurationProvider;
    public final a<DialogQueue> dialogQueueProvider;
    public final a<ErrorDispatcher> errorDispatcherProvider;
    public final a<LocationPickerPresenter> locationPickerPresenterProvider;
    public final a<g0.h.b.a.i<MapGateway>> mapGatewayProvider;
    public final a<RemoteDataSource> remoteSourceProvider;
    public final a<UserManager> userManagerProvider;
    /**
     * It supplies the same type that FavoritePlacesViewModule.ViewFactory.Companion.createView
     * returns.
     */
    public final a<g0.m.b.b.a.e_2.a> viewParamsProvider;

    @Override
    public Object get() {
        // The argument order must match FavoritePlacesView's constructor: view params,
        // configuration, remote source, error dispatcher, dialog queue, boolean state, user
        // manager, location picker presenter, then map gateway.
        return new FavoritePlacesView(viewParamsProvider.get(), configurationProvider.get(), remoteSourceProvider.get(), errorDispatcherProvider.get(), dialogQueueProvider.get(), booleanStateProvider.get(), userManagerProvider.get(), locationPickerPresenterProvider.get(), mapGatewayProvider.get());
    }

    /**
     * Each constructor parameter is stored unchanged in the field of the same role, and none is
     * checked for null here.
     */
    public FavoritePlacesFactory(a<g0.m.b.b.a.e_2.a> viewParams, a<AppConfiguration> configuration, a<RemoteDataSource> remoteSource, a<ErrorDispatcher> errorDispatcher, a<DialogQueue> dialogQueue, a<BooleanState> booleanState, a<UserManager> userManager, a<LocationPickerPresenter> locationPickerPresenter, a<g0.h.b.a.i<MapGateway>> mapGateway) {
        viewParamsProvider = viewParams;
        configurationProvider = configuration;
        remoteSourceProvider = remoteSource;
        errorDispatcherProvider = errorDispatcher;
        dialogQueueProvider = dialogQueue;
        booleanStateProvider = booleanState;
        userManagerProvider = userManager;
        locationPickerPresenterProvider = locationPickerPresenter;
        mapGatewayProvider = mapGateway;
    }
}
