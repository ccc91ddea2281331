/*
 * A Realm transaction that passes its fixed list of entities to the realm's a(...) method;
 * saveFileEntry uses it to write a key's _file and _url entries together.
 */
package app.trip.rx;

import app.data.realm.trip.Realm;

import java.util.List;

public final class SaveEntitiesTransaction implements Realm.Transaction {
    public final List entities;

    @Override
    public final void a(Realm realm) {
        realm.a(this.entities);
    }

    public SaveEntitiesTransaction(List list) {
        this.entities = list;
    }
}
