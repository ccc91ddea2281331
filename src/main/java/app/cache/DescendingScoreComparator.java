/*
 * Orders saved places by sequence, highest first, and is the sort order NearbyBonusMapper applies.
 */
package app.cache;

import e.a.a.d.requests.SavedPlace;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DescendingScoreComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T b, T a) {
        // The parameters are swapped, so a place with sequence 7 sorts before one with 3.
        return ComparisonsKt.compareValues(Integer.valueOf(((SavedPlace) a).getSequence()), Integer.valueOf(((SavedPlace) b).getSequence()));
    }
}
