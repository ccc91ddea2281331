// Name app.data.realm.trip.internal.RealmRow of io.realm.internal.Row.
package app.data.realm.trip.internal;

public interface RealmRow extends io.realm.internal.Row {
}
