// Name app.data.realm.trip.RealmModel of io.realm.RealmModel.
package app.data.realm.trip;

public interface RealmModel extends io.realm.RealmModel {
}
