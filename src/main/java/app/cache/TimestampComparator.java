/*
 * Compares two LocationEvent items by passing their timestamps, boxed as Long, to d.a. Elements of
 * any other type fail the cast.
 */
package app.cache;

import app.data.model.LocationEvent;
import i0.b.d.d;

import java.util.Comparator;

public final class TimestampComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return d.a(Long.valueOf(((LocationEvent) t).getTimestamp()), Long.valueOf(((LocationEvent) t2).getTimestamp()));
    }
}
