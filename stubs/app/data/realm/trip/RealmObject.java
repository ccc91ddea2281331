// Name app.data.realm.trip.RealmObject of io.realm.RealmObject: the stand-in under this name (RealmObject.isValid(object) and the rest are its).
package app.data.realm.trip;

public abstract class RealmObject extends io.realm.RealmObject {
}
