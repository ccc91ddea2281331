/*
 * Creates a new HomePresenter2 on each get() from fourteen providers, each asked for its value at
 * the time of the call. A provider that returns fresh objects therefore gives every presenter
 * fresh collaborators.
 */
package app.home.presenter;

import android.view.ViewGroup;

import app.activity.support.BaseActivity;
import app.cache.LocalDataSource;
import app.call.ApiService;
import app.call.ErrorDispatcher;
import app.dialog.queue.DialogQueue;
import app.promocode.detail.PromoNavigator;
import app.trip.rx.Logger2;
import app.trip.rx.MainNavigator;
import g0.h.b.a.Optional;
import h0.d.Factory;
import j0.a.Provider;
import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import web.WebNavigation;

import java.lang.ref.WeakReference;

public final class HomeViewFactory implements Factory {
    /**
     * Several names do not match what the provider supplies. tripOptional gives an
     * Optional<ApiService>, settingsStore a MainNavigator, session an ErrorDispatcher and
     * analyticsProvider a LocalDataSource. tripSummaryStore gives a PromoNavigator, tripStore a
     * WebNavigation, actionStore a DialogQueue and dataStore a Logger2.
     */
    public final Provider<ViewGroup> container;
    public final Provider<AppConfiguration> appConfiguration;
    public final Provider<RemoteDataSource> remoteDataSource;
    public final Provider<Optional<ApiService>> tripOptional;
    public final Provider<MainNavigator> settingsStore;
    /**
     * This supplies the HomeNavigationPresenter, the same type that HomeScreenFactory builds.
     */
    public final Provider<HomeNavigationPresenter> screenProvider;
    public final Provider<ErrorDispatcher> session;
    public final Provider<LocalDataSource> analyticsProvider;
    public final Provider<PromoNavigator> tripSummaryStore;
    public final Provider<WebNavigation> tripStore;
    public final Provider<DialogQueue> actionStore;
    public final Provider<Logger2> dataStore;
    /**
     * The activity comes wrapped in a WeakReference, so the presenter receives the reference
     * rather than the activity itself.
     */
    public final Provider<WeakReference<BaseActivity>> activityRef;
    public final Provider<g0.e.a.l> lottieRequestManager;

    @Override
    public Object get() {
        // The call is positional. The order of these fourteen arguments, the same as the field
        // order, is what binds each value to a HomePresenter2 parameter.
        return new HomePresenter2(this.container.get(), this.appConfiguration.get(), this.remoteDataSource.get(), this.tripOptional.get(), this.settingsStore.get(), this.screenProvider.get(), this.session.get(), this.analyticsProvider.get(), this.tripSummaryStore.get(), this.tripStore.get(), this.actionStore.get(), this.dataStore.get(), this.activityRef.get(), this.lottieRequestManager.get());
    }

    public HomeViewFactory(Provider<ViewGroup> container, Provider<AppConfiguration> appConfiguration, Provider<RemoteDataSource> remoteDataSource, Provider<Optional<ApiService>> tripOptional, Provider<MainNavigator> settingsStore, Provider<HomeNavigationPresenter> screenProvider, Provider<ErrorDispatcher> session, Provider<LocalDataSource> analyticsProvider, Provider<PromoNavigator> tripSummaryStore, Provider<WebNavigation> tripStore, Provider<DialogQueue> actionStore, Provider<Logger2> dataStore, Provider<WeakReference<BaseActivity>> activityRef, Provider<g0.e.a.l> lottieRequestManager) {
        this.container = container;
        this.appConfiguration = appConfiguration;
        this.remoteDataSource = remoteDataSource;
        this.tripOptional = tripOptional;
        this.settingsStore = settingsStore;
        this.screenProvider = screenProvider;
        this.session = session;
        this.analyticsProvider = analyticsProvider;
        this.tripSummaryStore = tripSummaryStore;
        this.tripStore = tripStore;
        this.actionStore = actionStore;
        this.dataStore = dataStore;
        this.activityRef = activityRef;
        this.lottieRequestManager = lottieRequestManager;
    }
}
