/*
 * Builds a RegisterView from nine injected providers, despite the factory's name, and each get()
 * call yields a new view. All nine dependencies are fetched eagerly at the moment get() runs. The
 * constructor only stores the providers.
 */
package app.register;

import android.view.ViewGroup;

import app.activity.support.BaseActivity;
import app.call.UserManager;
import app.dialog.queue.DialogQueue;
import app.trip.rx.MainNavigator;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import vn.fenradex.android.data.RemoteDataSource;

import web.WebNavigation;

public final class PickLocationPresenterFactory implements Factory {
    public final Provider<WeakReference<BaseActivity>> activityProvider;
    /**
     * Despite its name, this provider yields the MainNavigator, while activityProvider yields the
     * weak BaseActivity reference.
     */
    public final Provider<MainNavigator> activityProvider2;
    public final Provider<g0.e.a.l> clockProvider;
    public final Provider<DialogQueue> localSourceProvider;
    public final Provider<ProfileForm> msgBusProvider;
    public final Provider<RemoteDataSource> queueProvider;
    public final Provider<WebNavigation> repositoryProvider;
    /**
     * Supplies the ViewGroup, which is the first constructor argument.
     */
    public final Provider<ViewGroup> throwableProvider;
    public final Provider<UserManager> viewModelProvider;

    @Override
    public Object get() {
        // Argument order follows RegisterView's constructor, not the field order. For example, the
        // ViewGroup comes first and the ProfileForm comes last.
        return new RegisterView(this.throwableProvider.get(), this.queueProvider.get(), this.repositoryProvider.get(), this.viewModelProvider.get(), this.localSourceProvider.get(), this.activityProvider2.get(), this.clockProvider.get(), this.activityProvider.get(), this.msgBusProvider.get());
    }

    public PickLocationPresenterFactory(Provider<ViewGroup> throwableProvider, Provider<RemoteDataSource> queueProvider, Provider<WebNavigation> repositoryProvider, Provider<UserManager> viewModelProvider, Provider<DialogQueue> localSourceProvider, Provider<MainNavigator> activityProvider2, Provider<g0.e.a.l> clockProvider, Provider<WeakReference<BaseActivity>> activityProvider, Provider<ProfileForm> msgBusProvider) {
        this.throwableProvider = throwableProvider;
        this.queueProvider = queueProvider;
        this.repositoryProvider = repositoryProvider;
        this.viewModelProvider = viewModelProvider;
        this.localSourceProvider = localSourceProvider;
        this.activityProvider2 = activityProvider2;
        this.clockProvider = clockProvider;
        this.activityProvider = activityProvider;
        this.msgBusProvider = msgBusProvider;
    }
}
