/*
 * Runs as a Realm transaction over a list, calling j0() on each BookedLocation from index 100 to
 * the end and leaving the first 100 untouched. The list must hold at least 100 entries, because
 * subList(100, size) throws otherwise.
 */
package app.trip.rx;

import app.data.entity.BookedLocation;
import io.realm.Realm;
import io.realm.RealmList;
import k0.t.c.Intrinsics;

public final class TrimListConsumer implements Realm.Transaction {
    public final RealmList list;

    @Override
    public final void execute(Realm it) {
        Iterable<BookedLocation> oldEntries = this.list.subList(100, this.list.size());
        Intrinsics.a((Object) oldEntries, "list.subList(100, list.size)");
        for (BookedLocation location : oldEntries) {
            location.j0();
        }
    }

    public TrimListConsumer(RealmList tripList) {
        this.list = tripList;
    }
}
