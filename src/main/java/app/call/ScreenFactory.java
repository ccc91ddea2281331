/*
 * Builds a new ChatManager on every get call from nine injected providers; the constructor only
 * stores the providers, and get is the only place they are read.
 */
package app.call;

import app.dialog.queue.DialogQueue;
import app.trip.rx.Logger2;
import app.trip.rx.ScreenNavigator;
import app.cache.LocalDataSource;
import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.FenraDexApplication;

public final class ScreenFactory implements h0.d.d {
    public final j0.a.a<Logger2> loggerProvider;
    public final j0.a.a<RemoteDataSource> remoteDataSourceProvider;
    public final j0.a.a<LocalDataSource> localDataSourceProvider;
    /**
     * The user manager and push notifications manager also come through providers, so each
     * ChatManager receives whatever instances those providers return at get time.
     */
    public final j0.a.a<UserManager> userManagerProvider;
    public final j0.a.a<ScreenNavigator> screenNavigatorProvider;
    public final j0.a.a<FenraDexApplication> applicationProvider;
    public final j0.a.a<AppConfiguration> configurationProvider;
    public final j0.a.a<DialogQueue> dialogQueueProvider;
    public final j0.a.a<PushNotificationsManager> pushNotificationsManagerProvider;

    /**
     * All nine parameter types differ, so passing providers in the wrong order, here or in the
     * ChatManager call, fails to compile instead of mixing up dependencies.
     */
    public ScreenFactory(j0.a.a<Logger2> loggerProvider, j0.a.a<RemoteDataSource> remoteDataSourceProvider, j0.a.a<LocalDataSource> localDataSourceProvider, j0.a.a<UserManager> userManagerProvider, j0.a.a<ScreenNavigator> screenNavigatorProvider, j0.a.a<FenraDexApplication> applicationProvider, j0.a.a<AppConfiguration> configurationProvider, j0.a.a<DialogQueue> dialogQueueProvider, j0.a.a<PushNotificationsManager> pushNotificationsManagerProvider) {
        this.loggerProvider = loggerProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.userManagerProvider = userManagerProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.applicationProvider = applicationProvider;
        this.configurationProvider = configurationProvider;
        this.dialogQueueProvider = dialogQueueProvider;
        this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
    }

    @Override
    public Object get() {
        // Arguments are evaluated left to right, logger first; if any provider throws, the
        // providers after it are not called and no ChatManager is built.
        return new ChatManager(this.loggerProvider.get(), this.remoteDataSourceProvider.get(), this.localDataSourceProvider.get(), this.userManagerProvider.get(), this.screenNavigatorProvider.get(), this.applicationProvider.get(), this.configurationProvider.get(), this.dialogQueueProvider.get(), this.pushNotificationsManagerProvider.get());
    }
}
