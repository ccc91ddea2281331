/*
 * Orders trip commands by timestamp, earliest first, using Long.compare so large values cannot
 * overflow.
 */
package app.data.model;

import java.util.Comparator;

public final class TimestampComparator<T> implements Comparator<T> {
    @Override
    public int compare(T o1, T o2) {
        // Every element must be an OnlineTripCommand, or the cast throws ClassCastException. A
        // null timestamp counts as 0, so it sorts before any positive timestamp.
        OnlineTripCommand order1 = (OnlineTripCommand) o1;
        OnlineTripCommand order2 = (OnlineTripCommand) o2;
        long t1 = order1.getTimestamp() != null ? order1.getTimestamp() : 0;
        long t2 = order2.getTimestamp() != null ? order2.getTimestamp() : 0;
        return Long.compare(t1, t2);
    }
}
