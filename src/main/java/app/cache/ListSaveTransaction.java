/*
 * Realm transaction that inserts or updates every object of the list in one write; an empty list
 * writes nothing.
 */
package app.cache;

import io.realm.Realm;

import java.util.List;

public final class ListSaveTransaction implements Realm.Transaction {
    public final List items;

    public ListSaveTransaction(List items) {
        this.items = items;
    }

    @Override
    public final void execute(Realm realm) {
        realm.copyToRealmOrUpdate((Iterable) this.items);
    }
}
