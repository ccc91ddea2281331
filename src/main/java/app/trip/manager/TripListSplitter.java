/*
 * Stateless Rx function that splits a list of TripEntityWrapper items: it keeps only tracked
 * trips, sorts them by timestamp, and returns a ValuePair of the first active trip, or null, and
 * the list of those marked for cancel.
 */
package app.trip.manager;

import app.trip.rx.ValuePair;
import app.cache.LocalDataSource;
import app.data.entity.TripEntity;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import k0.t.c.Intrinsics;

public final class TripListSplitter<T, R> implements Function<T, R> {
    public static final TripListSplitter INSTANCE = new TripListSplitter<>();

    @Override
    public Object apply(Object o) {
        Iterable list = (List) o;
        if (list == null) {
            Intrinsics.a("it");
            throw null;
        }
        Collection tracked = new ArrayList<>();
        for (Object next : list) {
            TripEntity.TripEntityWrapper tripEntity = (TripEntity.TripEntityWrapper) next;
            if (LocalDataSource.companion.isTracked(tripEntity)) {
                tracked.add(next);
            }
        }
        // Sorting comes before both passes, so the cancelled list and the choice of the first
        // active trip follow the order set by TripCreatedTimeComparator.
        Iterable sorted = k0.p.g.a(tracked, new TripCreatedTimeComparator());
        Collection cancelled = new ArrayList<>();
        for (Object next2 : sorted) {
            if (((TripEntity.TripEntityWrapper) next2).markedCancel) {
                cancelled.add(next2);
            }
        }
        ArrayList active = new ArrayList<>();
        for (Object next3 : sorted) {
            TripEntity.TripEntityWrapper tripEntity2 = (TripEntity.TripEntityWrapper) next3;
            if (LocalDataSource.companion.isActive(tripEntity2)) {
                active.add(next3);
            }
        }
        // An empty list, or one with no active tracked trip, gives null as the first value while
        // the cancelled list may still hold items.
        return !active.isEmpty() ? new ValuePair<>(active.get(0), cancelled) : new ValuePair<>(null, cancelled);
    }
}
