/*
 * One-argument function over a Realm that passes the Realm twice, with the CardLikeCount class, to
 * g0.d.a.a.a.a and returns that result untyped.
 */
package app.cache;

import app.data.entity.CardLikeCount;
import g0.d.a.a.a;
import io.realm.Realm;
import kotlin.jvm.functions.Function1;
import k0.t.c.Intrinsics;
import k0.t.c.Lambda;

public final class RealmLoader extends Lambda implements Function1<Realm, Object> {

  public static final RealmLoader INSTANCE = new RealmLoader();

  public RealmLoader() {
    super(1);
  }

  @Override
  public Object invoke(Realm it) {
    if (it == null) {
      Intrinsics.a("it");
      throw null;
    }
    return a.a(it, it, CardLikeCount.class);
  }
}
