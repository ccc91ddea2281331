/*
 * Provider that builds a new UserListPresenter on every get. Each of its ten providers is resolved
 * at that moment, and the values are passed in the presenter's constructor order. The presenter
 * takes eleven arguments: the dialog queue provider is asked twice, filling the third and ninth
 * slots.
 */
package app.userlist;

import app.trip.rx.MainNavigator;
import app.call.ErrorDispatcher;
import app.dialog.queue.BooleanState;
import app.dialog.queue.DialogQueue;
import app.userdetail.UserDetailState;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

public final class PresenterFactory implements h0.d.d {
    public final j0.a.a<BooleanState> helperProvider;
    public final j0.a.a<AppConfiguration> configurationProvider;
    public final j0.a.a<DialogQueue> dialogQueueProvider;
    /**
     * View factory object passed first to the presenter; ViewHolderProvider builds this type from
     * the parent view group and the user-list layout.
     */
    public final j0.a.a<g0.m.b.b.a.e_2.a> viewHolderFactory;
    /**
     * Shared list state (type, owner id, plate) that the presenter reads when it loads and opens
     * users.
     */
    public final j0.a.a<UserListNavigation> listNavigationProvider;
    public final j0.a.a<ErrorDispatcher> serviceProvider;
    public final j0.a.a<RemoteDataSource> remoteDataSource;
    public final j0.a.a<MainNavigator> navigatorProvider;
    public final j0.a.a<UserDetailState> stateProvider;
    /**
     * Image request manager given last to the presenter; the adapter takes the same type for
     * loading avatars.
     */
    public final j0.a.a<g0.e.a.l> requestManagerProvider;

    public PresenterFactory(j0.a.a<g0.m.b.b.a.e_2.a> viewHolderFactory, j0.a.a<UserListNavigation> listNavigationProvider, j0.a.a<DialogQueue> dialogQueueProvider, j0.a.a<ErrorDispatcher> serviceProvider, j0.a.a<RemoteDataSource> remoteDataSource, j0.a.a<MainNavigator> navigatorProvider, j0.a.a<AppConfiguration> configurationProvider, j0.a.a<UserDetailState> stateProvider, j0.a.a<BooleanState> helperProvider, j0.a.a<g0.e.a.l> requestManagerProvider) {
        this.viewHolderFactory = viewHolderFactory;
        this.listNavigationProvider = listNavigationProvider;
        this.dialogQueueProvider = dialogQueueProvider;
        this.serviceProvider = serviceProvider;
        this.remoteDataSource = remoteDataSource;
        this.navigatorProvider = navigatorProvider;
        this.configurationProvider = configurationProvider;
        this.stateProvider = stateProvider;
        this.helperProvider = helperProvider;
        this.requestManagerProvider = requestManagerProvider;
    }

    @Override
    public Object get() {
        // Every get calls get on each provider. Whether the presenter shares objects with other
        // screens therefore depends on how those providers cache. The two dialog queue calls yield
        // one object only if that provider returns the same instance each time.
        return new UserListPresenter(this.viewHolderFactory.get(), this.listNavigationProvider.get(), this.dialogQueueProvider.get(), this.serviceProvider.get(), this.remoteDataSource.get(), this.navigatorProvider.get(), this.configurationProvider.get(), this.stateProvider.get(), this.dialogQueueProvider.get(), this.helperProvider.get(), this.requestManagerProvider.get());
    }
}
