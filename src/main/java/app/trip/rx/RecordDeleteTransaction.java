/*
 * Realm write transaction that removes one stored KeyValueEntity. deleteFromRealm requires an open
 * write transaction, so it goes through executeTransaction.
 */
package app.trip.rx;

import app.data.entity.KeyValueEntity;

import io.realm.Realm;

public final class RecordDeleteTransaction implements Realm.Transaction {
    public final KeyValueEntity entity;

    public RecordDeleteTransaction(KeyValueEntity entity) {
        super();
        this.entity = entity;
    }

    @Override
    public final void execute(Realm realm) {
        this.entity.deleteFromRealm();
    }
}
