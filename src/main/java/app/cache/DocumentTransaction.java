/*
 * Realm transaction that inserts the given key-value entity, or updates the stored row with the
 * same primary key via copyToRealmOrUpdate.
 */
package app.cache;

import app.data.entity.KeyValueEntity;

import io.realm.Realm;

public final class DocumentTransaction implements Realm.Transaction {
    public final KeyValueEntity document;

    @Override
    public final void execute(Realm realm) {
        realm.copyToRealmOrUpdate(this.document);
    }

    public DocumentTransaction(KeyValueEntity document) {
        this.document = document;
    }
}
