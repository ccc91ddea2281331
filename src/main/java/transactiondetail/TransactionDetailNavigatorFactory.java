/*
 * Creates a TransactionDetailNavigator from the provided ScreenNavigator on every get() call.
 * Because each call makes a fresh navigator, the order stored by show reaches the presenter only
 * when both share one instance.
 */
package transactiondetail;

import app.trip.rx.ScreenNavigator;

public final class TransactionDetailNavigatorFactory implements h0.d.d {

    public final j0.a.a<ScreenNavigator> navigationProvider;

    public TransactionDetailNavigatorFactory(
            j0.a.a<ScreenNavigator> navigationProvider
    ) {
        this.navigationProvider = navigationProvider;
    }

    @Override
    public Object get() {
        return new TransactionDetailNavigator(navigationProvider.get());
    }
}
