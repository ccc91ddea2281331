/*
 * Creates a new WalletViewModel on every get call from the two navigator providers' current
 * values. A null from either one is rejected by the view model's constructor before any subject
 * delegate is built.
 */
package app.wallet;

import app.trip.rx.ScreenNavigator;

import transactiondetail.TransactionDetailNavigator;

public final class WalletViewModelProvider implements h0.d.d {
    public final j0.a.a<TransactionDetailNavigator> transactionNavigationProvider;
    public final j0.a.a<ScreenNavigator> navigationProvider;

    public WalletViewModelProvider(j0.a.a<TransactionDetailNavigator> transactionNavigationProvider, j0.a.a<ScreenNavigator> navigationProvider) {
        this.transactionNavigationProvider = transactionNavigationProvider;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public Object get() {
        return new WalletViewModel(this.transactionNavigationProvider.get(), this.navigationProvider.get());
    }
}
