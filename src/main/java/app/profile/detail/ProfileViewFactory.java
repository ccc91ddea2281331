/*
 * Dagger factory that builds a new EditProfileHolder on every get, typed only as Object, so
 * callers must cast the result. All fourteen dependencies are pulled from their providers at that
 * moment, none behind a Lazy. They are passed in the order the EditProfileHolder constructor takes
 * them.
 */
package app.profile.detail;

import android.app.Activity;
import android.view.ViewGroup;

import app.cache.LocalDataSource;
import app.call.ErrorDispatcher;
import app.call.UserManager;
import app.camera.preview.CameraNavigator;
import app.dialog.queue.BooleanState;
import app.dialog.queue.DialogQueue;
import app.documentmanager.DocumentNavigator;
import app.editdata.EditDataInput;
import app.trip.rx.MainNavigator;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

public final class ProfileViewFactory implements Factory<Object> {
    public final Provider<ViewGroup> containerProvider;
    public final Provider<EditDataInput> dataProvider;
    /**
     * Yields a MainNavigator, passed third.
     */
    public final Provider<MainNavigator> loggerProvider;
    /**
     * Yields the UserManager, passed fourth.
     */
    public final Provider<UserManager> analyticsProvider;
    public final Provider<AppConfiguration> configProvider;
    public final Provider<RemoteDataSource> remoteDataSourceProvider;
    /**
     * Yields the ErrorDispatcher, passed seventh.
     */
    public final Provider<ErrorDispatcher> errorLoggerProvider;
    /**
     * Yields a BooleanState, passed eighth.
     */
    public final Provider<BooleanState> resourceProvider;
    /**
     * Yields the DialogQueue, passed ninth.
     */
    public final Provider<DialogQueue> preferenceProvider;
    /**
     * Yields the LocalDataSource, passed tenth.
     */
    public final Provider<LocalDataSource> appProvider;
    /**
     * Only a WeakReference reaches the holder, so it can find the activity gone; ProfileInteractor
     * returns false from permission handling when the holder's reference is empty.
     */
    public final Provider<WeakReference<Activity>> activityRefProvider;
    public final Provider<DocumentNavigator> navigatorProvider;
    public final Provider<g0.e.a.l> requestManagerProvider;
    /**
     * Yields a CameraNavigator, the type PresenterFactory produces, passed last.
     */
    public final Provider<CameraNavigator> presenterProvider;

    public ProfileViewFactory(Provider<ViewGroup> container,
                              Provider<EditDataInput> data,
                              Provider<MainNavigator> logger,
                              Provider<UserManager> analytics,
                              Provider<AppConfiguration> config,
                              Provider<RemoteDataSource> remoteDataSource,
                              Provider<ErrorDispatcher> errorLogger,
                              Provider<BooleanState> resource,
                              Provider<DialogQueue> preference,
                              Provider<LocalDataSource> app,
                              Provider<WeakReference<Activity>> activityRef,
                              Provider<DocumentNavigator> navigator,
                              Provider<g0.e.a.l> requestManager,
                              Provider<CameraNavigator> presenter) {
        // Only stores providers; nothing is fetched until get is called.
        this.containerProvider = container;
        this.dataProvider = data;
        this.loggerProvider = logger;
        this.analyticsProvider = analytics;
        this.configProvider = config;
        this.remoteDataSourceProvider = remoteDataSource;
        this.errorLoggerProvider = errorLogger;
        this.resourceProvider = resource;
        this.preferenceProvider = preference;
        this.appProvider = app;
        this.activityRefProvider = activityRef;
        this.navigatorProvider = navigator;
        this.requestManagerProvider = requestManager;
        this.presenterProvider = presenter;
    }

    @Override
    public Object get() {
        // Each call makes a separate holder with fresh provider lookups; whether dependencies are
        // shared depends on how those providers are scoped.
        return new EditProfileHolder(containerProvider.get(), dataProvider.get(),
                loggerProvider.get(), analyticsProvider.get(), configProvider.get(),
                remoteDataSourceProvider.get(),
                errorLoggerProvider.get(), resourceProvider.get(), preferenceProvider.get(),
                appProvider.get(), activityRefProvider.get(),
                navigatorProvider.get(), requestManagerProvider.get(), presenterProvider.get());
    }
}
