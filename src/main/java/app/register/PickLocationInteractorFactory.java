/*
 * Builds a PhotoPickerPresenter from ten injected providers, and each get() call creates a new
 * presenter. The constructor only stores the providers, so no dependency is resolved until get()
 * runs. Three dependencies (the camera-move listener, the ScreenViewPresenter and the
 * MainNavigator) are wrapped with DoubleCheck.lazy. The other seven are fetched from their
 * providers at once.
 */
package app.register;

import android.app.Activity;

import app.call.ErrorDispatcher;
import app.call.UserManager;
import app.dialog.queue.BooleanState;
import app.dialog.queue.DialogQueue;
import app.shared.LocationPickAppRouter;
import app.trip.rx.MainNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import vn.fenradex.android.ui.app.AppConfiguration;

public final class PickLocationInteractorFactory implements Factory {
    public final Provider<WeakReference<Activity>> activityProvider;
    public final Provider<LocationPickAppRouter> appRouterProvider;
    /**
     * Supplies the camera-move listener, which is handed over lazily rather than resolved in
     * get().
     */
    public final Provider<PhotoPickerPresenter.CameraMoveStartedListener> callbackProvider;
    public final Provider<BooleanState> eventBusProvider;
    public final Provider<DialogQueue> localSourceProvider;
    public final Provider<UserManager> locationManagerProvider;
    public final Provider<MainNavigator> repositoryProvider;
    public final Provider<ErrorDispatcher> settingsProvider;
    public final Provider<AppConfiguration> stateProvider;
    /**
     * ScreenViewPresenter's own constructor takes a PhotoPickerPresenter, so this provider is only
     * reached through a lazy wrapper. That lets the presenter be created before its view presenter
     * exists.
     */
    public final Provider<ScreenViewPresenter> viewModelProvider;

    @Override
    public Object get() {
        // The argument order here differs from the field order and must match
        // PhotoPickerPresenter's constructor. Each DoubleCheck.lazy wrapper calls its provider at
        // most once, on first get(), and then returns the cached value.
        return new PhotoPickerPresenter(DoubleCheck.lazy(this.callbackProvider), DoubleCheck.lazy(this.viewModelProvider), DoubleCheck.lazy(this.repositoryProvider), this.eventBusProvider.get(), this.locationManagerProvider.get(), this.localSourceProvider.get(), this.settingsProvider.get(), this.stateProvider.get(), this.activityProvider.get(), this.appRouterProvider.get());
    }

    /**
     * Parameters follow the same order as the arguments in get().
     */
    public PickLocationInteractorFactory(Provider<PhotoPickerPresenter.CameraMoveStartedListener> callbackProvider, Provider<ScreenViewPresenter> viewModelProvider, Provider<MainNavigator> repositoryProvider, Provider<BooleanState> eventBusProvider, Provider<UserManager> locationManagerProvider, Provider<DialogQueue> localSourceProvider, Provider<ErrorDispatcher> settingsProvider, Provider<AppConfiguration> stateProvider, Provider<WeakReference<Activity>> activityProvider, Provider<LocationPickAppRouter> appRouterProvider) {
        this.callbackProvider = callbackProvider;
        this.viewModelProvider = viewModelProvider;
        this.repositoryProvider = repositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.localSourceProvider = localSourceProvider;
        this.settingsProvider = settingsProvider;
        this.stateProvider = stateProvider;
        this.activityProvider = activityProvider;
        this.appRouterProvider = appRouterProvider;
    }
}
