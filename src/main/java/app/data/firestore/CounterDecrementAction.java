/*
 * Decrements the counter of the CacheStore behind the owning action, then emits Unit on its
 * signal, so listeners already see the lowered count.
 */
package app.data.firestore;

import kotlin.Unit;

public final class CounterDecrementAction implements i0.d.v.a {
    public final CacheCounterAction owner;

    public CounterDecrementAction(CacheCounterAction cacheCounterAction) {
        this.owner = cacheCounterAction;
    }

    @Override
    public final void run() {
        CacheStore.access$counterOf(this.owner.this$0).decrementAndGet();
        this.owner.this$0.getSignal().onNext(Unit.INSTANCE);
    }
}
