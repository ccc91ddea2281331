/*
 * Realm transaction that carries one KeyValueEntity into execute, where it is handed to the Realm;
 * OnboardingFlagWriter creates it.
 */
package app.cache;

import app.data.entity.KeyValueEntity;
import io.realm.Realm;

public final class OnboardingFlagTransaction implements Realm.Transaction {
  public final KeyValueEntity entity;

  public OnboardingFlagTransaction(KeyValueEntity entity) {
    this.entity = entity;
  }

  @Override
  public final void execute(Realm realm) {
    realm.a(entity);
  }
}
