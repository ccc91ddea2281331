/*
 * Builds a new UserDetailPresenter on every get call. It pulls one value from each of the seven
 * providers at that moment, in constructor order: view builder, state, loading flag, error
 * dispatcher, remote source, app configuration and request manager.
 */
package app.userdetail;

import app.call.ErrorDispatcher;
import app.dialog.queue.BooleanState;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

public final class UserDetailPresenterProvider implements h0.d.d {
    public final j0.a.a<g0.m.b.b.a.e_2.a> builderProvider;
    public final j0.a.a<UserDetailState> stateProvider;
    public final j0.a.a<BooleanState> loadingProvider;
    public final j0.a.a<ErrorDispatcher> errorHandlerProvider;
    public final j0.a.a<RemoteDataSource> remoteSourceProvider;
    public final j0.a.a<AppConfiguration> configProvider;
    public final j0.a.a<g0.e.a.l> requestManagerProvider;

    @Override
    public Object get() {
        // Nothing is cached here, so sharing comes only from the providers. If stateProvider
        // returns one UserDetailState instance, the presenter sees the same userInfo and listType
        // that UserDetailState.open wrote, and its goBack calls reach the same navigator.
        return new UserDetailPresenter(builderProvider.get(), stateProvider.get(), loadingProvider.get(),
                errorHandlerProvider.get(), remoteSourceProvider.get(), configProvider.get(),
                requestManagerProvider.get());
    }

    public UserDetailPresenterProvider(j0.a.a<g0.m.b.b.a.e_2.a> builderProvider,
            j0.a.a<UserDetailState> stateProvider, j0.a.a<BooleanState> loadingProvider,
            j0.a.a<ErrorDispatcher> errorHandlerProvider, j0.a.a<RemoteDataSource> remoteSourceProvider,
            j0.a.a<AppConfiguration> configProvider, j0.a.a<g0.e.a.l> requestManagerProvider) {
        // Fields are only stored here and read later in get; the constructor calls no provider.
        this.builderProvider = builderProvider;
        this.stateProvider = stateProvider;
        this.loadingProvider = loadingProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.configProvider = configProvider;
        this.requestManagerProvider = requestManagerProvider;
    }
}
