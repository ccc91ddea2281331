// Stand-in for the R8 outline class g0.d.a.a.a under its restored name MapEntryHelper: queryOf = realm.where(type).
package g0.d.a.a;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

public class MapEntryHelper extends a {
    private MapEntryHelper() {
    }

    public static <E extends RealmModel> RealmQuery<E> queryOf(Realm realm, Realm checked, Class<E> type) {
        return a(realm, checked, type);
    }
}
