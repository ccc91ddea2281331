package app.data.firestore;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Emits an empty list only after a five minute delay, unless a remote list has already been received;
 * other lists are emitted at once.
 */
public final class EmptyListDelayMapper<T, R> implements i0.d.v.k {

    public final AtomicBoolean networkReceived;

    @Override
    public Object apply(Object listData) {
        List list = (List) listData;
        if(list == null) {
            k0.t.c.i.a("list");
            throw null;
        }
        // Non-empty lists pass at once, and so does any list once networkReceived is set. A first
        // empty remote list is held for five minutes, so an empty result does not replace the
        // cached list sooner.
        if(!list.isEmpty() || this.networkReceived.get()) {
            return i0.d.h.a((Object) list);
        }
        return i0.d.h.f(5L, TimeUnit.MINUTES).b(new ConstantListMapper(list));
    }

    public EmptyListDelayMapper(AtomicBoolean networkReceived) {
        this.networkReceived = networkReceived;
    }

}
