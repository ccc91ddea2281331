/*
 * Picks the default payment method from each list, stores its value2 as the owner's lastSyncTime,
 * then publishes the whole list to the owner's getPaymentMethodsSubject().
 */
package app.data.firestore;

import app.data.model.PaymentMethod;

import java.util.Iterator;
import java.util.List;

public final class TimestampUpdater<T> implements i0.d.v.e {
    public final MasterDataRepository owner;

    public TimestampUpdater(MasterDataRepository masterDataRepository) {
        this.owner = masterDataRepository;
    }

    @Override
    public final void accept(Object obj) {
        PaymentMethod paymentMethod;
        List<PaymentMethod> list = (List) obj;
        k0.t.c.i.a(list, "it");
        Iterator it = list.iterator();
        // Takes the first entry whose getDefault() is TRUE; entries with false or null flags are
        // skipped.
        while (true) {
            if (!it.hasNext()) {
                paymentMethod = null;
                break;
            }
            Object next = it.next();
            if (k0.t.c.i.a(((PaymentMethod) next).getDefault(), Boolean.TRUE)) {
                paymentMethod = (PaymentMethod) next;
                break;
            }
        }
        // Falls back to the first entry when none is marked as default.
        PaymentMethod defaultMethod = paymentMethod;
        if (defaultMethod == null && (!list.isEmpty())) {
            paymentMethod = list.get(0);
        } else {
            paymentMethod = defaultMethod;
        }
        // Example: [A, B] with only B marked default uses B, with neither marked uses A; an empty
        // list or a null value2 leaves lastSyncTime unchanged, yet the list is still published.
        if (paymentMethod != null) {
            Number value2 = paymentMethod.getValue2();
            if (value2 != null) {
                this.owner.lastSyncTime = value2.longValue();
            }
        }
        this.owner.getPaymentMethodsSubject().onNext(list);
    }
}
