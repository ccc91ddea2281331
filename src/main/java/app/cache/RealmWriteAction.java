/*
 * Realm transaction that stores the one KeyValueEntity fixed at construction into the Realm handed
 * to execute.
 */
package app.cache;

import app.data.entity.KeyValueEntity;
import app.data.realm.trip.Realm;

public final class RealmWriteAction implements Realm.Transaction {
   public final KeyValueEntity entity;

   public RealmWriteAction(KeyValueEntity entity) {
      super();
      this.entity = entity;
   }

   @Override
   public final void execute(Realm it) {
      it.a((KeyValueEntity) this.entity);
   }
}
