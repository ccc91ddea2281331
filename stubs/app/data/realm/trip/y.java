// Shrunk name app.data.realm.trip.y of io.realm.RealmResults: the stand-in under this name.
package app.data.realm.trip;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

public class y<E> extends RealmResults<E> {

    public y(RealmQuery<E> query, List<E> rows) {
        super(query, rows);
    }

    /** deleteAllFromRealm(). */
    public boolean k() {
        return deleteAllFromRealm();
    }
}
