/*
 * Realm transaction that writes one key-value entity with copyToRealmOrUpdate, exactly as
 * DocumentTransaction does.
 */
package app.cache;

import app.data.entity.KeyValueEntity;

import io.realm.Realm;

public final class PersonalDocumentTransaction implements Realm.Transaction {
    public final KeyValueEntity document;

    public PersonalDocumentTransaction(KeyValueEntity document) {
        this.document = document;
    }

    @Override
    public final void execute(Realm realm) {
        realm.copyToRealmOrUpdate(document);
    }
}
