/*
 * Supplies a fresh AtomicInteger starting at 0 on every invoke, so callers that share INSTANCE
 * never share one counter.
 */
package app.data.firestore;

import k0.t.b.Function0;
import k0.t.c.Lambda;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounterSupplier extends Lambda implements Function0 {
    public static final AtomicCounterSupplier INSTANCE = new AtomicCounterSupplier();

    @Override
    public Object invoke() {
        return new AtomicInteger(0);
    }

    public AtomicCounterSupplier() {
        super(0);
    }
}
