/*
 * One-argument function over a Realm that forwards the Realm, with the stored LocalDataSource, to
 * LocalDataSource.buildUserIdQueryFor and returns that result untyped.
 */
package app.cache;

import io.realm.Realm;
import kotlin.jvm.functions.Function1;
import k0.t.c.Intrinsics;
import k0.t.c.Lambda;

public final class SessionLoader extends Lambda implements Function1<Realm, Object> {

  public final LocalDataSource owner;

  public SessionLoader(LocalDataSource owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Object invoke(Realm it) {
    if (it == null) {
      Intrinsics.a("it");
      throw null;
    }
    return LocalDataSource.buildUserIdQueryFor(owner, it);
  }
}
