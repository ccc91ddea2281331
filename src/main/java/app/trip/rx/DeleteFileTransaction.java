/*
 * A Realm transaction that hands one KeyValueEntity to the realm's a(...) method.
 * DownloadFileUtil.deleteFile builds that entity to record a file path under a unique delete_ key.
 */
package app.trip.rx;

import app.data.entity.KeyValueEntity;
import app.data.realm.trip.Realm;

public final class DeleteFileTransaction implements Realm.Transaction {
    public final KeyValueEntity entity;

    @Override
    public final void a(Realm realm) {
        realm.a(this.entity);
    }

    public DeleteFileTransaction(KeyValueEntity keyValueEntity) {
        this.entity = keyValueEntity;
    }
}
