// Shrunk name app.data.realm.trip.u of io.realm.RealmModel.
package app.data.realm.trip;

public interface u extends io.realm.RealmModel {
}
