/*
 * Kotlin one-argument functions that build a RealmQuery over KeyValueEntity, filtered on the key
 * field. There are two shared instances: kind 0 for "FCM_Token" and kind 1 for "FCM_Token_SENT".
 */
package unnamed;

import io.realm.RealmQuery;

import app.data.entity.KeyValueEntity;
import app.data.realm.trip.o;
import kotlin.jvm.functions.Function1;
import k0.t.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RealmKeyQuery extends Lambda implements Function1 {
  public static final RealmKeyQuery keyQueryInstance = new RealmKeyQuery(0);
  public static final RealmKeyQuery keyQueryAltInstance = new RealmKeyQuery(1);
  public final int kind;

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        o realm = (o) obj;
        // A null argument throws through Intrinsics before any query is built.
        if (realm == null) {
          Intrinsics.throwParameterIsNullException("it");
          throw null;
        }
        // The call on the argument comes before the query is constructed, and the query is
        // returned to the caller as built.
        realm.a();
        RealmQuery query = new RealmQuery(realm, KeyValueEntity.class);
        // Only the key string differs between the two kinds; the entity class and field name are
        // the same.
        query.b("key", "FCM_Token");
        return query;
      case 1:
        o realm2 = (o) obj;
        if (realm2 == null) {
          Intrinsics.throwParameterIsNullException("it");
          throw null;
        }
        realm2.a();
        RealmQuery query2 = new RealmQuery(realm2, KeyValueEntity.class);
        query2.b("key", "FCM_Token_SENT");
        return query2;
      default:
        throw null;
    }
  }

  public RealmKeyQuery(int i) {
    super(1);
    this.kind = i;
  }
}
