// Shrunk name app.data.realm.trip.v of io.realm.RealmObject: the stand-in under this name.
package app.data.realm.trip;

import io.realm.RealmModel;
import io.realm.RealmObject;

public abstract class v extends RealmObject {

    /** RealmObject.isValid(object). */
    public static boolean a(RealmModel object) {
        return RealmObject.isValid(object);
    }
}
