/*
 * Comparator on TripEntityWrapper timestamps; TripBoundsMapper uses it before scanning.
 */
package app.cache;

import app.data.entity.TripEntity.TripEntityWrapper;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Sorts trips by timestamp, newest first.
 */
public final class TripStartDescComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T b, T a) {
        // The parameters are swapped, so timestamp 200 sorts before 100.
        return ComparisonsKt.compareValues(Long.valueOf(((TripEntityWrapper) a).timestamp), Long.valueOf(((TripEntityWrapper) b).timestamp));
    }
}
