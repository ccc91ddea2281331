package app.call;

import app.cache.LocalDataSource;
import app.data.model2.BalancePendingResponse;
import app.data.model2.BalanceResponse;

/**
 * The balance of the signed-in user as the local data source keeps it.
 */
public final class BalanceStore {
    public final LocalDataSource local;

    public BalanceStore(LocalDataSource local) {
        this.local = local;
    }

    public final void update(BalanceResponse balance, BalancePendingResponse pending) {
        local.saveBalance(balance, pending);
    }
}
