// Shrunk name app.data.realm.trip.b0 of io.realm.Sort: hands on to the stand-in.
package app.data.realm.trip;

import io.realm.Sort;

public enum b0 {
    ASCENDING(Sort.ASCENDING),
    DESCENDING(Sort.DESCENDING);

    public final Sort sort;

    b0(Sort sort) {
        this.sort = sort;
    }
}
