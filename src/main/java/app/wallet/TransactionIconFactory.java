/*
 * Builds a WalletHistoryAdapter whose icon is the cash or credit transaction drawable, chosen by
 * index. cashIcon and creditIcon back MyWalletPresenter's adapterCash and adapterCredit delegates.
 */
package app.wallet;

import app.R;

public final class TransactionIconFactory extends k0.t.c.j implements k0.t.b.a {
    public static final TransactionIconFactory cashIcon = new TransactionIconFactory(0);
    public static final TransactionIconFactory creditIcon = new TransactionIconFactory(1);
    public final int index;

    public TransactionIconFactory(int i) {
        super(0);
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        if (i == 0) {
            return new WalletHistoryAdapter(R.drawable.ic_transaction_cash);
        }
        // Any other index throws NullPointerException.
        if (i != 1) {
            throw null;
        }
        return new WalletHistoryAdapter(R.drawable.ic_transaction_credit);
    }
}
