/*
 * RxJava function that scans one list of trip wrappers twice and returns both results as a
 * ValuePair; either side is null when no trip matches. The first scan runs front to back over a
 * newest-first copy. The second runs back to front, so it finds the oldest match.
 */
package app.cache;

import app.data.entity.TripEntity.TripEntityWrapper;
import app.trip.rx.ValuePair;

import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sorts the trips newest first, then picks the newest trip marked for cancellation that has
 * no cmdDetail yet, and the oldest trip that is both active and valid.
 */
public final class TripBoundsMapper<T, R> implements Function<T, R> {
    public static final TripBoundsMapper INSTANCE = new TripBoundsMapper<>();

    @Override
    public Object apply(Object o) {
        List it = (List) o;
        Intrinsics.checkParameterIsNotNull(it, "it");
        // sortedWith builds a new list and leaves the input untouched; both scans use this copy.
        List sortedByDescending = CollectionsKt.sortedWith(it, new TripStartDescComparator());
        Iterator iterator = sortedByDescending.iterator();

        Object firstMatch;
        while (true) {
            if (!iterator.hasNext()) {
                firstMatch = null;
                break;
            }

            Object element = iterator.next();
            TripEntityWrapper candidate = (TripEntityWrapper) element;
            // Example: trips at times 30, 20 and 10, where 30 and 10 have markedCancel but 30
            // already has a cmdDetail, give the trip at 10.
            if (candidate.markedCancel && candidate.cmdDetail == null) {
                firstMatch = element;
                break;
            }
        }

        TripEntityWrapper first = (TripEntityWrapper) firstMatch;

        // Starting the iterator at size lets previous() walk from the oldest trip toward the
        // newest.
        ListIterator reverseIterator = sortedByDescending.listIterator(sortedByDescending.size());

        Object lastMatch = null;
        while (reverseIterator.hasPrevious()) {
            Object element = reverseIterator.previous();
            TripEntityWrapper candidate = (TripEntityWrapper) element;
            // Both checks must pass; a trip that is active but not valid is skipped.
            if (LocalDataSource.Companion.isActive(candidate) && LocalDataSource.Companion.isValid(candidate)) {
                lastMatch = element;
                break;
            }
        }

        TripEntityWrapper last = (TripEntityWrapper) lastMatch;
        return new ValuePair(first, last);
    }

}
