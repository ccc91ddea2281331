/*
 * Carries the selected transaction from the screen that opens it to the detail view. show stores
 * the order and transaction code, then navigates the MAIN host to the ROOT/TRANSACTIONDETAIL path.
 * TransactionDetailViewPresenter later reads miniDetail and transactionCode back while binding.
 * show must therefore run before getMiniDetail, which ends in a throw while no order is stored.
 */
package transactiondetail;

import android.net.Uri;

import app.data.model2.TransactionOrder;

import app.trip.rx.ScreenNavigator;

public final class TransactionDetailNavigator {

    /**
     * May be null; it is stored as given and later passed to the order's color and amount
     * formatting.
     */
    public String transactionCode;
    public final ScreenNavigator navigation;
    public TransactionOrder miniDetail;

    public TransactionDetailNavigator(
            ScreenNavigator navigation
    ) {
        if (navigation == null) {
            k0.t.c.i.a("navigation");
            throw null;
        }
        this.navigation = navigation;
    }

    /** Opens the detail of a history row: the same as show(order, code). */
    public final void openDetail(TransactionOrder order, String transactionCode) {
        show(order, transactionCode);
    }

    public final void show(TransactionOrder order, String transactionCode) {
        if (order == null) {
            k0.t.c.i.a("order");
            throw null;
        }
        // Both fields are set before navigating, so whatever the navigation brings up already
        // finds the order and code in place.
        miniDetail = order;
        this.transactionCode = transactionCode;
        // Appending ROOT and then TRANSACTIONDETAIL gives the path ROOT/TRANSACTIONDETAIL.
        ScreenNavigator.navigate(navigation, "MAIN", new Uri.Builder()
                        .appendPath("ROOT")
                        .appendPath("TRANSACTIONDETAIL").build()
                , null, 4);
    }

    /**
     * Every read in the detail presenter goes through here, so binding before show has run hits
     * the null branch and throws.
     */
    public final TransactionOrder getMiniDetail() {
        TransactionOrder order = miniDetail;
        if (order == null) {
            k0.t.c.i.b("miniDetail");
            throw null;
        }
        return order;
    }
}
