/*
 * Dagger factory that builds a new HistoryListParams on each get() call, from the four injected
 * providers.
 */
package app.wallet.history.adapter;

import app.activity.support.BaseActivity;
import app.trip.rx.MainNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import transactiondetail.TransactionDetailNavigator;

import java.lang.ref.WeakReference;

public final class HistoryListParamsProvider implements Factory {
    public final Provider<WeakReference<BaseActivity>> activityRefProvider;
    public final Provider<MainNavigator> navigationProvider;
    public final Provider<g0.e.a.l> requestManagerProvider;
    public final Provider<TransactionDetailNavigator> transactionDetailProvider;

    /**
     * The providers come in the same order as the HistoryListParams constructor's arguments:
     * navigation, transaction detail, request manager, activity reference.
     */
    public HistoryListParamsProvider(Provider<MainNavigator> provider, Provider<TransactionDetailNavigator> provider2, Provider<g0.e.a.l> provider3, Provider<WeakReference<BaseActivity>> provider4) {
        this.navigationProvider = provider;
        this.transactionDetailProvider = provider2;
        this.requestManagerProvider = provider3;
        this.activityRefProvider = provider4;
    }

    @Override
    public Object get() {
        // Each call builds a separate HistoryListParams. The constructor rejects any null value
        // from a provider, and the adapter and type inside these params are not shared with
        // another instance.
        return new HistoryListParams(this.navigationProvider.get(), this.transactionDetailProvider.get(), this.requestManagerProvider.get(), this.activityRefProvider.get());
    }
}
