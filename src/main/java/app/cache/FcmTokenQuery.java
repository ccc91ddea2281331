/*
 * Builds a Realm query over KeyValueEntity for the given Realm, passing it the field name "key"
 * and the string "FCM_Token". It returns the query object itself, not any results, so running it
 * is left to the caller.
 */
package app.cache;

import app.data.entity.KeyValueEntity;
import io.realm.Realm;
import io.realm.RealmQuery;
import kotlin.jvm.functions.Function1;
import k0.t.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FcmTokenQuery extends Lambda<RealmQuery<KeyValueEntity>> implements Function1<Realm, RealmQuery<KeyValueEntity>> {

  public static final FcmTokenQuery INSTANCE = new FcmTokenQuery();

  public FcmTokenQuery() {
    super(1);
  }

  @Override
  public RealmQuery<KeyValueEntity> invoke(final Realm it) {
    if (it == null) {
      Intrinsics.a("it");
      throw null;
    }
    it.a();
    RealmQuery<KeyValueEntity> query = new RealmQuery<>(it, KeyValueEntity.class);
    query.b("key", "FCM_Token");
    return query;
  }
}
