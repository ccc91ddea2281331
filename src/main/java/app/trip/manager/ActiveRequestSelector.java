/*
 * Picks, from the collection in the pair's first slot, the first trip entry that has run longer
 * than its allowed number of seconds. It passes that entry, or null when none qualifies, to
 * Optional.a. One INSTANCE is shared because no state is kept between calls.
 */
package app.trip.manager;

import app.trip.rx.ValuePair;
import app.data.entity.TripEntity;

import com.google.common.base.Optional;

import io.reactivex.functions.Function;

import k0.t.c.Intrinsics;

public final class ActiveRequestSelector<T, R> implements Function<T, R> {
    public static final ActiveRequestSelector INSTANCE = new ActiveRequestSelector<>();

    @Override
    public Object apply(Object obj) {
        ValuePair valuePair = (ValuePair) obj;
        Object found = null;
        if (valuePair == null) {
            Intrinsics.a("it");
            throw null;
        }
        // One instant is read before the loop, so every entry is judged against the same time.
        // Example: started 12000 ms ago with syncedAt 3 gives 12 > 5, a match; 5999 ms divides
        // down to 5, which is not above 5.
        long currentTimeMillis = System.currentTimeMillis();
        Object first = valuePair.first;
        Intrinsics.a(first, "it.first");
        for (Object next : (Iterable) first) {
            TripEntity.TripEntityWrapper tripEntityWrapper = (TripEntity.TripEntityWrapper) next;
            // Seconds since start exceed the entry's limit, which is at least 5
            if ((currentTimeMillis - tripEntityWrapper.startedAt) / 1000 > Math.max(tripEntityWrapper.syncedAt, 5L)) {
                found = next;
                break;
            }
        }
        return g0.h.b.a.Optional.a((TripEntity.TripEntityWrapper) found);
    }
}
