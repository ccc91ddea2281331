/*
 * Function object of arity 1: invoke casts its argument to Realm and returns a TrackedItem query
 * on it, given the "key" field and the key fixed at construction.
 */
package app.cache;

import app.data.entity.TrackedItem;
import app.data.realm.trip.Realm;

import io.realm.RealmQuery;

import k0.t.b.Function1;
import k0.t.c.Lambda;

public final class RealmKeyQuery extends Lambda implements Function1 {
   public final String key;

   public final RealmQuery queryByKey(Realm it) {
      RealmQuery query = g0.d.a.a.a.a(it, it, TrackedItem.class);
      query.b("key", this.key);
      return query;
   }

   public RealmKeyQuery(String key) {
      super(1);
      this.key = key;
   }

   @Override
   public Object invoke(Object p1) {
      return this.queryByKey((Realm) p1);
   }
}
