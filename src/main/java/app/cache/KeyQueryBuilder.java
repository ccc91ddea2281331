/*
 * Builds a Realm query over KeyValueEntity rows from the o value it is given. It passes the field
 * name "key" and the stored key to the query's a method, then returns the query. A null input
 * throws.
 */
package app.cache;

import app.data.entity.KeyValueEntity;
import g0.d.a.a.MapEntryHelper;
import app.data.realm.trip.o;
import io.realm.RealmQuery;
import k0.t.b.Function1;
import k0.t.c.Intrinsics;
import k0.t.c.Lambda;

public final class KeyQueryBuilder extends Lambda implements Function1 {
    public final String key;

    @Override
    public Object invoke(Object obj) {
        o oVar = (o) obj;
        if (oVar != null) {
            RealmQuery query = MapEntryHelper.queryOf(oVar, oVar, (Class) KeyValueEntity.class);
            query.a("key", this.key);
            return query;
        }
        Intrinsics.a("it");
        throw null;
    }

    public KeyQueryBuilder(String str) {
        super(1);
        this.key = str;
    }
}
