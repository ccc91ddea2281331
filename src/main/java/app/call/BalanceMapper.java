/*
 * Takes a ValuePair of two BaseResponse wrappers, writes their data into the balance store
 * obtained from the reloader's this$0, and returns kotlin.Unit.
 */
package app.call;

import app.trip.rx.ValuePair;
import app.data.model2.BalancePendingResponse;
import app.data.model2.BalanceResponse;
import app.data.model2.BaseResponse;

public final class BalanceMapper<T, R> implements i0.d.v.k<T, R> {
    public final UserManager$BalanceReloader reloader;

    public BalanceMapper(UserManager$BalanceReloader reloader) {
        this.reloader = reloader;
    }

    @Override
    public Object apply(Object obj) {
        ValuePair valuePair = (ValuePair) obj;
        if (valuePair == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        // The first response must carry a BalanceResponse and the second a BalancePendingResponse;
        // other data types fail the casts with ClassCastException.
        UserManager.getBalanceStore(this.reloader.this$0).update((BalanceResponse) ((BaseResponse) valuePair.first).getData(), (BalancePendingResponse) ((BaseResponse) valuePair.second).getData());
        return kotlin.Unit.INSTANCE;
    }
}
