/*
 * Function0 whose invoke returns the adapter's current item count from HistoryListAdapter.itemsOf,
 * boxed as an Integer and read at each call. TransactionsLoadConsumer gives one to every
 * TransactionItem it builds.
 */
package app.wallet.history.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterSizeFunction extends Lambda implements Function0 {
    public final HistoryListAdapter adapter;

    @Override
    public Object invoke() {
        return Integer.valueOf(HistoryListAdapter.itemsOf(this.adapter).size());
    }

    public AdapterSizeFunction(HistoryListAdapter adapter, String selectedId) {
        super(0);
        this.adapter = adapter;
    }
}
