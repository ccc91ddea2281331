// Name app.data.realm.trip.RealmSchema of io.realm.RealmSchema: hands on to the stand-in.
package app.data.realm.trip;

import io.realm.BaseRealm;

public class RealmSchema extends io.realm.RealmSchema {

    public RealmSchema(BaseRealm realm) {
        super(realm);
    }
}
