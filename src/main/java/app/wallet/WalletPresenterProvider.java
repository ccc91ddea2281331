/*
 * Creates a new MyWalletPresenter on every get call. Each of its ten providers is resolved once,
 * and the results go to the constructor in the same order as the fields are declared. Several
 * field names do not follow the types they hold: cacheProvider supplies UserManager,
 * sessionProvider supplies ErrorDispatcher, useCaseProvider supplies HistoryListParams,
 * gatewayProvider supplies CreateTransactionNavigation and tracerProvider supplies SubjectHolder.
 * When editing, match arguments to MyWalletPresenter's constructor by position and type, not by
 * field name.
 */
package app.wallet;

import app.call.ErrorDispatcher;
import app.call.UserManager;
import app.push.subject.SubjectHolder;
import app.trip.rx.ScreenNavigator;
import app.transaction.create.CreateTransactionNavigation;
import app.wallet.history.adapter.HistoryListParams;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

public final class WalletPresenterProvider implements h0.d.d {
    public final j0.a.a<g0.m.b.b.a.e_2.a> viewProvider;
    public final j0.a.a<WalletViewModel> viewModelProvider;
    public final j0.a.a<HistoryListParams> useCaseProvider;
    public final j0.a.a<UserManager> cacheProvider;
    public final j0.a.a<ErrorDispatcher> sessionProvider;
    public final j0.a.a<AppConfiguration> configurationProvider;
    public final j0.a.a<ScreenNavigator> navigationProvider;
    public final j0.a.a<RemoteDataSource> remoteDataSourceProvider;
    public final j0.a.a<CreateTransactionNavigation> gatewayProvider;
    public final j0.a.a<SubjectHolder> tracerProvider;

    public WalletPresenterProvider(j0.a.a<g0.m.b.b.a.e_2.a> viewProvider, j0.a.a<WalletViewModel> viewModelProvider, j0.a.a<HistoryListParams> useCaseProvider,
                                   j0.a.a<UserManager> cacheProvider, j0.a.a<ErrorDispatcher> sessionProvider, j0.a.a<AppConfiguration> configurationProvider,
                                   j0.a.a<ScreenNavigator> navigationProvider, j0.a.a<RemoteDataSource> remoteDataSourceProvider,
                                   j0.a.a<CreateTransactionNavigation> gatewayProvider, j0.a.a<SubjectHolder> tracerProvider) {
        // The constructor only stores the providers. None of them is queried until get runs.
        this.viewProvider = viewProvider;
        this.viewModelProvider = viewModelProvider;
        this.useCaseProvider = useCaseProvider;
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
        this.configurationProvider = configurationProvider;
        this.navigationProvider = navigationProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.gatewayProvider = gatewayProvider;
        this.tracerProvider = tracerProvider;
    }

    @Override
    public Object get() {
        // Each provider is queried once per call. Whether a result is a shared instance or a new
        // one depends on how that provider was bound.
        return new MyWalletPresenter(this.viewProvider.get(), this.viewModelProvider.get(), this.useCaseProvider.get(), this.cacheProvider.get(),
                this.sessionProvider.get(), this.configurationProvider.get(), this.navigationProvider.get(), this.remoteDataSourceProvider.get(),
                this.gatewayProvider.get(), this.tracerProvider.get());
    }
}
