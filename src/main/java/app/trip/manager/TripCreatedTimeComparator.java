/*
 * Comparator ordering TripEntityWrapper items by their timestamp field, both boxed to Long and
 * passed to i0.b.d.d.a for the comparison.
 */
package app.trip.manager;

import app.data.entity.TripEntity;
import java.util.Comparator;

public final class TripCreatedTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T o, T o1) {
        return i0.b.d.d.a(Long.valueOf(((TripEntity.TripEntityWrapper) o).timestamp), Long.valueOf(((TripEntity.TripEntityWrapper) o1).timestamp));
    }
}
