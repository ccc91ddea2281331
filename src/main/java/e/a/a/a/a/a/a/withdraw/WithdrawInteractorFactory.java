/*
 * Builds a WithdrawInteractor on each get() from eight providers. Presenter and router are handed
 * over as DoubleCheck.lazy wrappers, so each is resolved only when the interactor first asks for
 * it and then reused. WithdrawRouter's constructor takes a WithdrawInteractor, and deferring the
 * router means it is not requested while the interactor is still being built. The other six
 * dependencies are fetched on every get().
 */
package e.a.a.a.a.a.a.withdraw;

import app.trip.rx.MainNavigator;
import app.wallet.history.adapter.HistoryListParams;
import app.verifyprofile.PaymentVerifier;

import com.bumptech.glide.RequestManager;

import dagger.internal.DoubleCheck;
import e.a.a.a.a.a.a.withdraw.Factory;

import javax.inject.Provider;

import vn.fenradex.android.data.RemoteDataSource;

public final class WithdrawInteractorFactory implements Factory {
    public final Provider<WithdrawBuilder.WithdrawModule> presenterProvider;
    public final Provider<WithdrawRouter> routerProvider;
    public final Provider<RemoteDataSource> remoteDataSourceProvider;
    public final Provider<MainNavigator> navigationProvider;
    public final Provider<PaymentVerifier> verifyProfileNavigationProvider;
    public final Provider<HistoryListParams> historyListNavigationProvider;
    public final Provider<g0.m.b.b.a.e_2<?>> parentPresenterProvider;
    public final Provider<RequestManager> requestManagerProvider;

    @Override
    public Object get() {
        // Argument order matches the WithdrawInteractor constructor; a null from any of the six
        // eagerly read providers makes that constructor end in throw null.
        return new WithdrawInteractor(DoubleCheck.lazy(this.presenterProvider), DoubleCheck.lazy(this.routerProvider), this.remoteDataSourceProvider.get(), this.navigationProvider.get(), this.verifyProfileNavigationProvider.get(), this.historyListNavigationProvider.get(), this.parentPresenterProvider.get(), this.requestManagerProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public WithdrawInteractorFactory(Provider<WithdrawBuilder.WithdrawModule> presenterProvider, Provider<WithdrawRouter> routerProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<MainNavigator> navigationProvider, Provider<PaymentVerifier> verifyProfileNavigationProvider, Provider<HistoryListParams> historyListNavigationProvider, Provider<g0.m.b.b.a.e_2<?>> parentPresenterProvider, Provider<RequestManager> requestManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.navigationProvider = navigationProvider;
        this.verifyProfileNavigationProvider = verifyProfileNavigationProvider;
        this.historyListNavigationProvider = historyListNavigationProvider;
        this.parentPresenterProvider = parentPresenterProvider;
        this.requestManagerProvider = requestManagerProvider;
    }
}
