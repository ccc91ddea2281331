// Shrunk name i0.e.k.b of io.realm.OrderedCollectionChangeSet.State (same constants, same order).
package i0.e.k;

import io.realm.OrderedCollectionChangeSet;

public enum b {
    INITIAL,
    UPDATE,
    ERROR;

    public static b of(OrderedCollectionChangeSet.State state) {
        return values()[state.ordinal()];
    }
}
