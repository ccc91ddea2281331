// Name app.data.realm.trip.TripRealmSchema of Realm's schema class for one realm (its ImmutableRealmSchema): hands on to the stand-in.
package app.data.realm.trip;

import io.realm.BaseRealm;

public class TripRealmSchema extends RealmSchema {

    public TripRealmSchema(BaseRealm realm) {
        super(realm);
    }
}
